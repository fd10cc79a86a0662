/*
 * Positive-button callback for a dialog over PlanUsageBottomSheetFragment. With mode 0 it closes
 * the fragment only when shouldDismiss is true. Any other mode closes it in every case and then
 * posts an empty "dashboard-refresh-all-page" result through the activity's fragment manager.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.core.os.bundleOf
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2

class DismissCallback(
    private val shouldDismiss: Boolean,
    private val dialog: PlanUsageBottomSheetFragment,
    private val mode: Int
) : DialogClickListener2 {
    override fun onPositiveClick() {
        when (mode) {
            0 -> {
                if (shouldDismiss) {
                    dialog.dismiss()
                }
            }
            else -> {
                if (shouldDismiss) {
                    dialog.dismiss()
                }
                dialog.dismiss()
                // If the fragment has no activity, no result is posted.
                dialog.activity?.supportFragmentManager?.setFragmentResult(
                    "dashboard-refresh-all-page",
                    bundleOf()
                )
            }
        }
    }
}
