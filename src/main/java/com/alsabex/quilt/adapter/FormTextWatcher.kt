package com.alsabex.quilt.adapter

import android.text.Editable
import android.text.TextWatcher
import app.feedback.model2.FormComponent

/**
 * A form field's text input: each change puts the typed text into the component's "textChanged"
 * action and hands that action on, so the page's handler keeps the latest text under its input id.
 */
class FormTextWatcher(
    private val component: FormComponent,
    private val adapter: FormAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val action = component.action ?: return
        action.data?.textChanged?.text = s?.toString() ?: ""
        adapter.delegate.performAction(action)
    }
}
