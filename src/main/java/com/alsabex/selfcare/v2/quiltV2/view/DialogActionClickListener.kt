/*
 * Handles a click on a dashboard dialog button. Type 0 reads the positive action from the dialog's
 * arguments and any other type reads the negative one, and the action is passed with the optional
 * extra bundle to the dialog's listener before the dialog is dismissed.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.os.Build
import android.view.View
import com.alsabex.api.model.common.Action

class DialogActionClickListener(private val fragment: DashboardDialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 0) {
            val bundle = fragment.arguments
            if (bundle != null) {
                // The typed getSerializable exists only from API 33; before that, the cast gives
                // null for a value of another type, so no action fires.
                val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("x_pos_action", Action::class.java)
                } else {
                    bundle.getSerializable("x_pos_action") as? Action
                }
                if (action != null) {
                    // Nothing is handled when the dialog has no listener, but the dismiss below
                    // still runs.
                    fragment.listener?.handleAction(action, fragment.arguments?.getBundle("x_bundle"))
                }
            }
        } else {
            val bundle2 = fragment.arguments
            if (bundle2 != null) {
                val action2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle2.getSerializable("x_neg_action", Action::class.java)
                } else {
                    bundle2.getSerializable("x_neg_action") as? Action
                }
                if (action2 != null) {
                    fragment.listener?.handleAction(action2, fragment.arguments?.getBundle("x_bundle"))
                }
            }
        }
        // The dismiss runs after both branches, even when no action fired. It is skipped when
        // there is no manager or its state is already saved.
        val fragmentManager = fragment.getFragmentManager()
        if (fragmentManager != null && !fragmentManager.isStateSaved) {
            fragment.dismiss()
        }
    }
}
