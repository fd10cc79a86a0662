/*
 * Copies a non-empty field from the manual install screen and records an analytics event. Type 0
 * uses the address view with the address_copy label, and any other type uses the activation code
 * view. The localized label and the copied text are passed to h1_2.m and d_2.Z only while the
 * fragment still has a context.
 */
package com.alsabex.selfcare.ui.esim

import android.view.View
import androidx.core.view.h1_2
import com.alsabex.localization.utility.getLocalizedString

class EsimClickListener(private val fragment: EsimManualInstallFragment, private val type: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when(type){
            0 ->{
                fragment.apply {
                    binding.addressView.text?.toString()?.takeIf { it.isNotEmpty() }?.let { addressData ->
                        val addressText = "address_copy".getLocalizedString()
                        context?.let { h1_2.m(it, addressText, addressData) }
                        context?.let { com.bumptech.glide.d_2.Z(it, addressText) }
                        // This event is logged only when the address is non-empty, so data here is
                        // never empty.
                        viewModel.trackEvent(
                            "esim_manual_method_copy_click",
                            "address_copy",
                            null,
                            data = binding.addressView.text?.toString().toString()
                        )
                    }
                }
            }
            else -> {
                fragment.apply {
                    binding.activationCodeView.text?.toString()?.takeIf { it.isNotEmpty() }?.let { activationCode ->
                        val activationCodeText = "activation_code_copy".getLocalizedString()
                        context?.let { h1_2.m(it, activationCodeText, activationCode) }
                        context?.let { com.bumptech.glide.d_2.Z(it, activationCodeText) }
                    }
                    // Unlike the address branch, this event fires even when the code is empty. A
                    // null text is logged as the string "null", because toString is called on the
                    // nullable result.
                    viewModel.trackEvent(
                        "esim_manual_method_copy_click",
                        "activation_code_copy",
                        null,
                        data = binding.activationCodeView.text?.toString().toString()
                    )
                }
            }
        }
    }
}
