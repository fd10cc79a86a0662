/*
 * Handles the keyboard action of two kinds of text field, chosen by submitStrategy, with target
 * and argument cast to the types that strategy expects. For strategy 0, a search action sends
 * tracking, hides the keyboard and is consumed; every other strategy passes the event unchanged to
 * FormView.b.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils
import kotlin.jvm.functions.Function0
import zendesk.ui.android.conversation.form.FormView

class HelpSearchEditorListener(
    val submitStrategy: Int,
    val target: Any?,
    val argument: Any?
) : TextView.OnEditorActionListener {

    // 0: help search submit on (fragment, edit text); otherwise the form view's own handler on (form, callback)
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The casts below throw ClassCastException if target and argument do not match the chosen
        // strategy, so all three must be set together.
        when (submitStrategy) {
            0 -> {
                val fragment = target as SupportSearchFragment
                val text: String
                val txt: EditText = argument as EditText

                // A null Editable yields an empty string, so tracking still fires, with an empty
                // identifier.
                text = txt.text?.toString() ?: ""

                // A null event is accepted because soft keyboards usually send IME actions without
                // a KeyEvent, while a hardware key sends both a down and an up event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && (event == null || event.action == KeyEvent.ACTION_DOWN)) fragment.viewModel.value.apply {
                    // Tracking runs only for the search action, once per press.
                    InstrumentationUtils.sendResourceAction(
                        R.string.help_search_submit, ViewIdentifierType.uuid,
                        UserAction.CLICK,
                        listOf(R.string.help_page_id),
                        mapOf(
                            Pair("identifierId", text),
                            Pair("identifierType", "helpSearch")
                        )
                    )

                    ClevertapUtils.trackTap(Item.SearchSubmit, Owner.CX, null)
                }

                // The search action is consumed on both down and up, so the keyboard also hides on
                // the event that skipped tracking.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UiUtils.hideKeyboard(fragment.view)
                    return true
                }

                // Returning false leaves every other action to the TextView's default handling.
                return false
            }
            else -> return FormView.b(target as FormView, argument as Function0<*>, v, actionId, event)
        }
    }

}
