/*
 * Handles dialog results for several hosts. On a positive click it acts on the host dialog,
 * fragment or bottom sheet chosen by caseId, and on task success it stores the refresh flag in
 * default shared preferences. The private constructor keeps the host untyped. The Fragment
 * constructor takes any caseId, while the Context constructor fixes caseId to 5 so that onSuccess
 * can treat the host as a Context. The refresh flag decides whether a case navigates or dismisses.
 * Cases 0 and 2 always dismiss, case 1 always pops the back stack, and the other cases dismiss
 * only when refresh is true.
 */
package com.alsabex.selfcare.ui.benefits

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alsabex.selfcare.ui.namingline.EditLineNameFragment
import com.alsabex.selfcare.ui.shop.activation.OttActivationDialogFragment
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import com.alsabex.selfcare.v2.quiltV2.view.ProductBottomSheetFragment
import com.alsabex.selfcare.v2.quiltV2.view.SubscriptionCutOffDialog
import com.google.android.gms.tasks.OnSuccessListener
import app.listeners.FragmentNavigator
import androidx.preference.PreferenceManager
import java.util.HashMap

/**
 * caseId selects the host whose positive click is handled; the context
 * constructor (caseId 5) is only used to store the retention flag on success.
 */
class DialogActionListener private constructor(private val caseId: Int, private val fragment: Any, val refresh:Boolean):DialogClickListener2,OnSuccessListener<Void?>{

    /**
     * The caller must pair caseId with the matching host type, because each branch of
     * onPositiveClick casts the host and throws ClassCastException on a mismatch.
     */
    constructor(caseId: Int, fragment: Fragment, refresh: Boolean) : this(caseId, fragment as Any, refresh)

    /**
     * This constructor is only used to record the refresh flag when a task succeeds.
     */
    constructor(context: Context, refresh: Boolean) : this(5, context, refresh)

    override fun onSuccess(result: Void?) {
        // Only a Context host works here, so a listener built with a Fragment would throw on this
        // cast. apply writes refresh under proxy_retention asynchronously.
        with(PreferenceManager.getDefaultSharedPreferences(fragment as Context).edit()) {
            putBoolean("proxy_retention",refresh)
            apply()

        }
    }
    override fun onPositiveClick() {
        when(caseId){
            0-> {
                val dialogFragment = fragment as RedeemRewardDialogFragment
                // With refresh, the click opens the redemption-detail quilt page and posts a
                // benefits refresh before dismissing. Without refresh, it only dismisses.
                if (refresh) {
                    val map = HashMap<String, String>()
                    map["id"] = "0"
                    val bundle = Bundle()
                    bundle.putAll(bundle)
                    // The page id and the params map, holding id "0", travel in the bundle handed
                    // to createFragment.
                    bundle.putString("x-quilt-page-id", "redemption-detail")
                    bundle.putSerializable("x-quilt-page-params", map)
                    (dialogFragment.activity as FragmentNavigator).createFragment(8889, false, bundle)
                    val bundle1 = Bundle()
                    bundle1.putBoolean("benefits-refresh-all-page", true)
                    // The result goes to the parent fragment manager under
                    // benefits-refresh-all-page, so a listener registered there for that key can
                    // reload. It is posted after navigation and before dismiss.
                    dialogFragment.parentFragmentManager.setFragmentResult("benefits-refresh-all-page", bundle1)
                }
                dialogFragment.dismiss()
            }
            // The line-name screen is popped whatever the refresh value is.
            1-> (fragment as EditLineNameFragment).parentFragmentManager.popBackStack()
            2-> {
                val dialogFragment = fragment as OttActivationDialogFragment
                // The host activity is cast with as?, so an activity that is not a
                // FragmentNavigator skips navigation but the dialog is still dismissed.
                if (refresh) {
                    (dialogFragment.activity as? FragmentNavigator)?.createFragment(1001, false, bundleOf("dashboard-refresh-all-page" to true))
                }
                dialogFragment.dismiss()
            }
            3-> {
                val bottomSheet = fragment as ProductBottomSheetFragment
                // Without refresh the bottom sheet stays open.
                if (refresh) {
                    bottomSheet.dismiss()
                }
            }
            else-> {
                // Any caseId outside 0 to 3 lands here and casts the host to
                // SubscriptionCutOffDialog.
                val dialogFragment = fragment as SubscriptionCutOffDialog
                if (refresh) {
                    dialogFragment.dismiss()
                }
            }
        }

    }
}
