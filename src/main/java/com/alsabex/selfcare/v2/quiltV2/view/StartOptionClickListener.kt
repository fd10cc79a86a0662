/*
 * Handles clicks on a product bottom sheet's start-option toggles and its edit-payment control.
 * actionId picks the branch, and payload and type carry values that are cast when used. Start now
 * and start later each check the clicked toggle, uncheck the other, adjust the start and
 * active-date labels, then publish the matching ProductStartType to startTypeLiveData. The payment
 * branch logs an event with a product ID, hands the payment action to the fragment's action
 * handler and dismisses the sheet.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.ToggleButton
import com.alsabex.api.model.shop.ProductPopup
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel
import java.io.Serializable

class StartOptionClickListener(private val fragment: ProductBottomSheetFragment,
                            private val payload: Any?,
                            private val type: Serializable?,
                            private val actionId: Int) : View.OnClickListener{
        override fun onClick(v: View?) {
            // actionId selects which of the merged click handlers runs
            when(actionId){
                0 -> startNow(payload as ToggleButton, type as String)
                1 -> startLater(payload as ToggleButton, type as ProductPopup)
                else -> {
                    val popup = payload as ProductPopup
                    val paymentData = type as ProductPopup.Payment
                    val currentProductId = fragment.selectedProductId
                    // The fragment's selected ID is preferred. If it is null or blank, the popup
                    // button's product ID is used, and a null anywhere in that chain throws
                    // NullPointerException.
                    val productId: String = if (!currentProductId.isNullOrBlank()) currentProductId else popup.button?.meta?.productId!!
                    fragment.logEvent("clicked_edit_payment_details", mapOf("Product_ID" to productId))
                    fragment.actionHandler?.handleAction(paymentData.action, null)
                    // The sheet is dismissed only after the action has been dispatched.
                    fragment.dismiss()
                }
            }
        }


        private fun startNow(button: ToggleButton, currentDate: String) = fragment.apply{
            button.isChecked = true
            // Unchecking the partner toggle keeps the two toggles mutually exclusive.
            binding.btnStartLater.isChecked = false
            binding.tvActiveDate.visibility = View.GONE
            // An empty date hides the label, although its text is still set.
            binding.tvStartActive.visibility = if (currentDate.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvStartActive.text = currentDate.localize()
            viewModel.apply { startTypeLiveData.value = ProductBottomSheetViewModel.ProductStartType.START_NOW }
        }

        private fun startLater(button: ToggleButton, finalPopup: ProductPopup) = fragment.apply {
            button.isChecked = true
            binding.btnStartNow.isChecked = false
            finalPopup.startInfo?.let { startInfo ->
                if (binding.btnStartLater.isChecked) {
                    binding.tvStartActive.visibility = View.VISIBLE
                    binding.tvStartActive.text = getLocalizedString("start_active_on")
                    binding.tvActiveDate.visibility = View.VISIBLE
                    binding.tvActiveDate.text = startInfo.date
                }
            }
            viewModel.apply { startTypeLiveData.value = ProductBottomSheetViewModel.ProductStartType.START_LATER }
        }

    }
