/*
 * Reports, on each text change, whether the whole current text is a non-empty e-mail address,
 * sending true or false to the optional callback.
 */
package com.alsabex.selfcare.util

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns

class EmailValidationWatcher(private val onValidityChanged: ((isValid: Boolean) -> Unit)? = null) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // matches needs the entire text to fit the pattern, so a trailing space makes it invalid.
        onValidityChanged?.invoke(!s.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.toRegex().matches(s))
    }

    override fun afterTextChanged(s: Editable?) {}
}
