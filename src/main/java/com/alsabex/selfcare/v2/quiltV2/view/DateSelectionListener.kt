package com.alsabex.selfcare.v2.quiltV2.view

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Forwards the selected date to the given callback
 */
internal class DateSelectionListener(
    private val callback: (Long?) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Long?> {

    /**
     * The selection may be null and is passed to the callback unchanged.
     */
    override fun onPositiveButtonClick(dateInMillis: Long?) {
        callback(dateInMillis)
    }
}
