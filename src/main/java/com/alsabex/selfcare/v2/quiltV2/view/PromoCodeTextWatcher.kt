/*
 * Enables the fragment's primary button only while the watched text is non-empty, rechecking on
 * every change. The before and after callbacks do nothing.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.text.Editable
import android.text.TextWatcher

class PromoCodeTextWatcher(private val fragment: ProductBottomSheetFragment): TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Null or empty text, such as after the field is cleared, disables the button.
            fragment.binding.primaryButton.isEnabled = !s.isNullOrEmpty()
        }

        override fun afterTextChanged(s: Editable?) {
        }

}
