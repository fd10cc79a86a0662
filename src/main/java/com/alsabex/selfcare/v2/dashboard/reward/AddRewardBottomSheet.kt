package com.alsabex.selfcare.v2.dashboard.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.AddRewardBottomSheetBinding
import base.BaseBottomSheetFragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dashboard.reward.model.AddPromoCodeRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The rewards screen's add-code sheet: sends the typed code through AddRewardViewModel; a code that
 * gives rewards closes the sheet with "s_promo_add_success" under "c_promo_add_success_parent", a
 * refused one shows the invalid-code line.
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
        binding.btnApply.setOnClickListener {
            val code = binding.promoCodeInput.text.toString().trim()
            // A blank code is not sent.
            if (code.isNotEmpty()) viewModel.value.handleAction(AddPromoCodeAction(AddPromoCodeRequest(code)))
        }
        viewModel.value.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddPromoCodeProcessingState -> binding.btnApply.setLoading(state.processing, true)
                is AddPromoCodeSuccessState -> {
                    binding.txtError.visibility = View.GONE
                    parentFragmentManager.setFragmentResult("c_promo_add_success_parent", bundleOf("s_promo_add_success" to true))
                    dismiss()
                }
                is AddPromoCodeErrorState -> binding.txtError.apply {
                    visibility = View.VISIBLE
                    text = getLocalizedString("rewards_code_invalid")
                }
            }
        }
    }
}
