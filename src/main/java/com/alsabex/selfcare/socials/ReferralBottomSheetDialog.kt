/*
 * Bottom sheet that shows a horizontal row of apps a referral can be shared through. onCreateView
 * inflates the layout and builds the binding by hand, throwing if a required child view is absent.
 * onViewCreated reads that binding, so it has to run afterwards. The list first holds only the
 * MORE entry. The view model is then asked to load options, and each ReferralOptionsLoaded it
 * posts replaces the adapter's items. Taps are handed to ReferralOptionClickHandler together with
 * this fragment.
 */
package com.alsabex.selfcare.socials

import app.analytics3.FirebaseEventTracker
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.quilt.repo.model.etc.ReferralOption.ReferralOptionItem
import com.alsabex.selfcare.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import databinding.ReferralDialogBinding
import model.SocialItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.state.RewardStateSuccess

class ReferralBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Supplied lazily by Koin and scoped to this fragment, so it is resolved on first use in
     * onViewCreated.
     */
    private val viewModel: ReferralSheetViewModel by viewModel()

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    /**
     * Set only in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReferralDialogBinding
    /**
     * Created in onViewCreated before the state observer is registered, so the observer always
     * finds it set.
     */
    private lateinit var referralAdapter: SocialItemsAdapter

    private val analyticsTracker: FirebaseEventTracker by inject()

    /**
     * logAppLogoClick: logs a tap on an app logo
     * @param appName name of the app the referral is shared through
     */
    fun logAppLogoClick(appName: String) {
        if ("click_app_logo".isBlank()) return
        val properties = hashMapOf(
            "shared_app_name" to appName
        )
        // Sends the click_app_logo event for referral_home, with the tapped app's name under
        // shared_app_name.
        analyticsTracker.logFirebaseEvent("click_app_logo", "referral_home", properties)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(
            com.alsabex.commonui.android.R.layout.bottom_sheet_referral_dialog,
            container,
            false
        )
        // id of the view currently looked up, reported if it is missing
        var missingId = com.alsabex.commonui.android.R.id.barrier
        // Each lookup sets missingId first, so a failure names the view that was not found. For
        // example, if the barrier exists but btnDismiss does not, the error names btnDismiss. The
        // barrier is only checked for presence and is not passed to the binding.
        if (ViewBindings.findChildViewById<View>(view, missingId) as Barrier? != null) {
            missingId = com.alsabex.commonui.android.R.id.btnDismiss
            val btnDismiss = ViewBindings.findChildViewById<View>(view, missingId) as Button?
            if (btnDismiss != null) {
                missingId = com.alsabex.commonui.android.R.id.rvSocials
                val rvSocials = ViewBindings.findChildViewById<View>(view, missingId) as RecyclerView?
                if (rvSocials != null) {
                    missingId = com.alsabex.commonui.android.R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                    if (tvTitle != null) {
                        // The layout root must be a MaterialCardView or this cast throws. The
                        // binding is stored before its root is returned.
                        return ReferralDialogBinding(view as MaterialCardView, btnDismiss, rvSocials, tvTitle)
                            .also {
                                binding = it
                            }.root
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDismiss.setOnClickListener { dismiss() }
        // Before the server answers, the row shows just the MORE entry, whose icon URL is empty.
        referralAdapter = SocialItemsAdapter(
            arrayListOf(SocialItem("", ReferralOptionItem.MORE, ReferralOptionItem.MORE.option)),
            onSocialItemClicked = { referralOption ->
                // Shares through the tapped app (each share logs its app's tap).
                ReferralOptionClickHandler(this)(referralOption)
            }
        )
        // A horizontal, non-reversed layout, so options run left to right in list order.
        binding.rvSocials.layoutManager = LinearLayoutManager(binding.rvSocials.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSocials.adapter = referralAdapter

        binding.tvTitle.text = getLocalizedString("referal_code_share_using")
        // The adapter is attached before the request starts, so the first result always has a list
        // to fill.
        viewModel.onAction(LoadReferralOptions)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.state.observe(
            viewLifecycleOwner
        ) {
            // Every state other than RewardStateSuccess is ignored, so on failure the sheet keeps
            // showing its current items.
            when (it) {
                is RewardStateSuccess -> (it.value as? ReferralOptionsLoaded)?.let { loaded ->
                    referralAdapter.socialItems = loaded.inquiries
                    // The whole list is replaced, so every row is rebound.
                    referralAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun isPackageInstalled(
            context: Context,
            packageName: String
        ): Boolean {

            // Returns true when getPackageInfo finds the package and false when it throws
            // NameNotFoundException. The flags are 0, so no extra package details are requested.
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
        }
    }
}
