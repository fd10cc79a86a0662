package com.alsabex.selfcare.v2.dashboard.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AddRewardBottomSheetBinding
import base.BaseBottomSheetFragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dashboard.reward.model.AddPromoCodeRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rewards screen's add-code sheet: sends the typed code through AddRewardViewModel; what comes back
 * is shown by AddRewardBottomSheetStateObserver (a code that gives rewards closes the sheet with
 * "s_promo_add_success" under "c_promo_add_success_parent", a refused one shows the invalid-code line).
 */
class AddRewardBottomSheet : BaseBottomSheetFragment() {

    lateinit var binding: AddRewardBottomSheetBinding

    val viewModel = viewModel<AddRewardViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddRewardBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoCodeInput.hint = getLocalizedString("rewards_promo_code")
        binding.btnApply.setText(getLocalizedString("rewards_add_code"))
        // An empty field can't be sent: the button is enabled once the field holds a character.
        binding.btnApply.isEnabled = false
        binding.promoCodeInput.addTextChangedListener(RewardInputWatcher(binding))
        binding.btnApply.setOnClickListener {
            viewModel.value.handleAction(AddPromoCodeAction(AddPromoCodeRequest(binding.promoCodeInput.text.toString().trim())))
        }
        val stateObserver = AddRewardBottomSheetStateObserver(this)
        viewModel.value.state.observe(viewLifecycleOwner) { stateObserver(it) }
    }
}
