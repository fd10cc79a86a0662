/*
 * When a bottom-sheet dialog is shown, this finds its design_bottom_sheet container and sets that
 * view's BottomSheetBehavior to STATE_EXPANDED, so the sheet opens at full height. The two mode
 * branches do the same work.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.content.DialogInterface
import android.view.View
import com.alsabex.selfcare.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandOnShowListener(private val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (mode) {

            0 -> {
                // The cast throws if the shown dialog is null or is not a BottomSheetDialog. If
                // the container view is absent, nothing changes.
                val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {
                val bottomSheet = (di as com.google.android.material.bottomsheet.BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    }
}
