/*
 * A bottom sheet that fills its texts from the ReferralEdit argument, wires one text watcher and
 * three click listeners, and renders the view model's state. binding is assigned in onCreateView,
 * so it must not be read before then.
 */
package com.alsabex.selfcare.socials.edit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.analytics3.FirebaseEventTracker
import app.databinding.BottomSheetReferralEditBinding
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The referral code editor (the "referral_edit" action, its ReferralEdit under
 * "x-extra_referral_edit"): the fixed prefix and a field for the rest of the code; apply submits
 * them together.
 */
class ReferralEditBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Koin creates the view model lazily on first access, scoped to this fragment.
     */
    val viewModel: ReferralEditViewModel by viewModel()

    private val analytics: FirebaseEventTracker by inject()

    lateinit var binding: BottomSheetReferralEditBinding

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetReferralEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed argument leaves referralEdit null, and every text below falls
        // back to an empty string rather than failing.
        val referralEdit = arguments?.getSerializable("x-extra_referral_edit") as? Action.ReferralEdit
        binding.titleView.text = referralEdit?.title.orEmpty()
        binding.subtitleView.text = referralEdit?.subtitle.orEmpty()
        binding.messageView.text = referralEdit?.fixedCode.orEmpty()
        // The current code is shown as a hint, not filled in, so the field starts empty.
        binding.promoCodeInput.hint = referralEdit?.referralCode.orEmpty()
        binding.applyButton.text = getLocalizedString("apply")
        binding.closeButton.text = getLocalizedString("close")
        binding.promoCodeInput.addTextChangedListener(ReferralCodeTextWatcher(this))
        // The int tells the shared listener class which button it serves: 0 close, 1 apply, 2 the
        // dismiss-code button.
        binding.closeButton.setOnClickListener(ReferralEditClickListener(this, 0))
        binding.applyButton.setOnClickListener(ReferralEditClickListener(this, 1))
        binding.btnDismissCode.setOnClickListener(ReferralEditClickListener(this, 2))
        // viewLifecycleOwner stops updates once the view is destroyed, so state is never applied
        // to a stale binding.
        viewModel.state.observe(viewLifecycleOwner, Observer(ReferralEditBottomSheetDialogInitView4(this)))
    }

    /** Shows [message] under the field; null clears it. */
    fun showError(message: String?) {
        binding.txtError.text = message
    }

    /** The line under the field turns red while an error shows. */
    fun setDividerHighlighted(highlighted: Boolean) {
        binding.divider.setBackgroundColor(if (highlighted) Color.parseColor("#C62828") else Color.parseColor("#9E9E9E"))
    }

    fun trackEvent(eventName: String) {
        // Every event is logged with the same "referral_home" second argument.
        analytics.logFirebaseEvent(eventName, "referral_home")
    }
}
