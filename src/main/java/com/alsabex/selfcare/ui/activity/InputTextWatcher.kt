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

    /**
     * Non-zero mode toggles w's visibility from the text length (0 = VISIBLE, 8 = GONE); s must be
     * non-null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (mode) {
        0 -> Unit
        else -> (target as com.google.android.material.search.c_2).w.setVisibility(
            if (s!!.length > 0) 0 else 8
        )
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // Mode 0 clears a shown password error as soon as the password text is edited.
                if ((target as BillPDFViewActivity).isPasswordErrorVisible) {
                    target.isPasswordErrorVisible = false
                    target.showPasswordError(false)
                }
            }
            else -> Unit
        }
    }
}
