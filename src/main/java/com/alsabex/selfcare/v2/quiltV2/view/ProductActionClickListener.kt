/*
 * Sends a click to one of four fragment actions, chosen by actionId. Payload is cast to whatever
 * the chosen branch expects. The branches forward a popup's learn-more action, pass the binding's
 * promo code field to handlePromoCode, or forward a product terms or general terms action only
 * once the fragment's view model is initialized.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import app.databinding.PlanDetailsBinding
import com.alsabex.api.model.shop.ProductPopup

class ProductActionClickListener(private val fragment: ProductBottomSheetFragment,
                            private val payload: Any?,
                            private val actionId: Int): View.OnClickListener{
        override fun onClick(v: View?) {
            // actionId selects which of the merged click handlers runs
            when(actionId){
                0 -> {
                    val popup = payload as ProductPopup
                    // If learnMore is null, handleAction receives a null action.
                    fragment.actionHandler?.handleAction(popup.learnMore?.action, null)
                }
                1 -> fragment.handlePromoCode((payload as PlanDetailsBinding).etPromoCode)
                // A payload of the wrong type for its actionId throws ClassCastException. Any
                // actionId other than 0, 1 or 2 takes the TermsInfo branch.
                2 -> (payload as ProductPopup.ProductTermsInfo).apply { if(fragment.viewModel.initialized) fragment.actionHandler?.handleAction(action, null) }
                else -> (payload as ProductPopup.TermsInfo).apply { if(fragment.viewModel.initialized) fragment.actionHandler?.handleAction(action, null) }
            }
        }
    }
