package com.alsabex.selfcare.ui.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * The progress shown under [TAG] while a bill request runs; the screen closes it when the request
 * ends.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context)

    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "ProgressDialogFragment"
    }
}
