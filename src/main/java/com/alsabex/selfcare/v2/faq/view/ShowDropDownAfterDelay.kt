/*
 * Opens the view's suggestion drop-down after a 300 ms suspension; if the calling coroutine is
 * cancelled during the wait, nothing is shown.
 */
package com.alsabex.selfcare.v2.faq.view

import com.google.android.material.textfield.MaterialAutoCompleteTextView
import kotlinx.coroutines.delay

suspend fun showDropDownAfterDelay(view: MaterialAutoCompleteTextView) {
    delay(300)
    view.showDropDown()
}
