/*
 * Handles clicks on both dialog buttons: index 0 may send an auto-renewal toggle from the
 * fragment's dialogState, and every index then dismisses.
 */
package app.commondialog

import android.view.View
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AutoRenewalAction

class DialogButtonClickListener(
    private val fragment: CommonDialogFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                fragment.dialogState?.let { state ->
                    val owner = state.fragment
                    val title = state.title
                    if (state.isConfirmable) {
                        // The action requests the opposite of the current state, so isAutoRenewing
                        // true sends false.
                        owner.autoRenewalViewModel.handleAction(
                            AutoRenewalAction(owner.msisdn, !state.isAutoRenewing, title)
                        )
                    }
                }
                // Skipped once state is saved, since dismissing then would throw.
                if (!fragment.parentFragmentManager.isStateSaved) fragment.dismiss()
            }
            else -> {
                fragment.tooltip?.let { }
                if (!fragment.parentFragmentManager.isStateSaved) fragment.dismiss()
            }
        }
    }
}
