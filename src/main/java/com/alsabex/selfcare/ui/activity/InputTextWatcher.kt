/*
 * Text watcher that acts only after an edit. In mode 0, target must be a BillPDFViewActivity, and
 * the first edit after a password error clears that error. Before and during changes, and in other
 * modes, it does nothing.
 */
package com.alsabex.selfcare.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent

class InputTextWatcher(
    private val target: KeyEvent.Callback,
    private val mode: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (mode) {
        0 -> Unit
        else -> Unit
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (mode) {
        0 -> Unit
        else -> Unit
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // The flag check avoids repeated hide calls. The flag is reset before hiding, so
                // later keystrokes skip this block until the error is set again.
                if ((target as BillPDFViewActivity).isPasswordErrorVisible) {
                    target.isPasswordErrorVisible = false
                    target.showPasswordError(false)
                }
            }
            else -> Unit
        }
    }
}
