/*
 * Passes the date a Material date picker confirms with its positive button, which may be null,
 * straight to the given callback.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DateSelectionListener(val callback: (selection: Long?) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long?) {
        callback(selection)
    }
}
