/*
 * Rebuilds the promo chips from the view model's list each time it changes, then clears the promo
 * input once its code appears in the list as a manual promo. Every chip is inflated from a shared
 * layout and gets a freshly generated view id. Only manual promos get a close icon, whose click
 * goes to a ProductActionClickListener.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.LayoutInflater
import android.view.View
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel.PromoType
import com.google.android.material.chip.Chip

class PromoListObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (List<Pair<PromoType, String>>) -> Unit {
    override fun invoke(promoList: List<Pair<PromoType, String>>) {
        with(fragment.binding) {
            // All chips are removed first, so the group reflects exactly the latest list.
            chipGroupPromo.removeAllViews()
            promoList.forEach { promo ->
                val view = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.layout_chip_action, chipGroupPromo, false) as Chip
                view.apply {
                    id = View.generateViewId()
                    text = promo.second
                }.also { chip ->
                    if (promo.first == PromoType.Manual) {
                        chip.isCloseIconVisible = true
                        chip.setOnCloseIconClickListener(ProductActionClickListener(fragment, 5))
                    }
                    chipGroupPromo.addView(chip)
                }
            }

            // Example: input save10 matching a manual promo SAVE10, ignoring case, clears both the
            // text and any error. A non-manual promo with the same text leaves the input alone.
            etPromoCode.text?.toString()?.takeIf { it.isNotBlank() }
                ?.let { newPromo ->
                    promoList.filter {
                        it.first == PromoType.Manual && it.second.equals(
                            newPromo, ignoreCase = true
                        )
                    }
                        .let { if (it.isNotEmpty()) it else null }
                        ?.let {
                            with(etPromoCode) {
                                error = null
                                text = null
                            }
                        }
                }
        }
    }
}
