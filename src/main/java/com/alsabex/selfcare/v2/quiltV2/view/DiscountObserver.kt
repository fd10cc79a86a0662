/*
 * Renders a price breakdown into the purchase sheet each time new ProductOrderPriceInfo arrives.
 * It builds label/price rows with the normal price first and each discount after it. It then swaps
 * that list into the discount adapter using the narrowest RecyclerView notification that fits the
 * change. Finally it shows the discounted total and the amount suffix, all formatted with one
 * currency label.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import com.alsabex.api.model.shop.ProductOrderPriceInfo
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R

class DiscountObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (ProductOrderPriceInfo) -> Unit {
    override fun invoke(priceInfo: ProductOrderPriceInfo) {
        with(fragment.binding) {
            val amountInfo = fragment.viewModel.productPopup.value?.amount
            // Fallback chain for the currency: the popup amount's label, then the stored
            // currency_symbol, and if that is empty the literal S$.
            val currency = amountInfo?.label ?: fragment.viewModel.globalConfigPreferences.getString("currency_symbol").ifEmpty { "S$" }

            // With no discounts the whole list is empty, normal price included, which hides the
            // discount view below. Each discount label gets a trailing colon.
            val discounts = priceInfo.discounts.takeIf { it.isNotEmpty() }?.map {
                it.first + ":" to fragment.getString(
                    R.string.format_price,
                    currency,
                    fragment.viewModel.formatPrice(it.second.toDouble())
                )
            }?.toMutableList()?.apply {
                // The normal-price row goes in at index 0. A missing actualPrice amount is shown
                // as 0.0.
                add(
                    0,
                    Pair(
                        getLocalizedString("normal_price"),
                        fragment.getString(
                            R.string.format_price,
                            currency,
                            fragment.viewModel.formatPrice(priceInfo.actualPrice.amount ?: 0.0)
                        )
                    )
                )
            } ?: mutableListOf()

            // Update the discount list with the narrowest adapter notification that fits the change
            val discountAdapter = discountView.discountAdapter
            discountView.binding.root.visibility = if (discounts.isNotEmpty()) View.VISIBLE else View.GONE
            val newDiscounts = discounts.toMutableList()
            // First fill: nothing is shown yet, so the whole new list is reported as inserted.
            if (discountAdapter.items.isEmpty() && newDiscounts.isNotEmpty()) {
                discountAdapter.items = newDiscounts
                discountAdapter.notifyItemRangeInserted(0, newDiscounts.size)
            } else if (discountAdapter.items.isNotEmpty() && discountAdapter.items.size <= newDiscounts.size) {
                val oldSize = discountAdapter.items.size
                if (discountView.discountAdapter.items.first().second == newDiscounts.first().second) {
                    // When the first row, the normal price, matches in both label and price, it is
                    // left out of the change range.
                    if (discountView.discountAdapter.items.first().first == newDiscounts.first().first) {
                        discountAdapter.items = newDiscounts
                        discountAdapter.notifyItemRangeChanged(1, oldSize - 1)
                    } else {
                        discountAdapter.items = newDiscounts
                        discountAdapter.notifyItemRangeChanged(0, oldSize)
                    }
                } else {
                    discountAdapter.items = newDiscounts
                    discountAdapter.notifyItemRangeChanged(0, oldSize)
                }
                discountAdapter.notifyItemRangeInserted(oldSize, newDiscounts.size - oldSize)
            } else if (discountAdapter.items.isNotEmpty() && newDiscounts.isEmpty()) {
                val size = discountAdapter.items.size
                discountAdapter.items = newDiscounts
                discountAdapter.notifyItemRangeRemoved(0, size)
            } else {
                discountAdapter.items = newDiscounts
                discountAdapter.notifyDataSetChanged()
            }

            tvPrice.visibility = View.VISIBLE
            // A missing discounted amount is shown as 0.0 in the headline price.
            tvPrice.text = fragment.getString(
                R.string.format_price,
                currency,
                fragment.viewModel.formatPrice(priceInfo.discountedPrice?.amount ?: 0.0)
            )
            tvSufix.visibility = View.VISIBLE
            // The suffix is read from the current popup rather than from priceInfo, and becomes
            // empty when absent.
            tvSufix.text =  fragment.viewModel.productPopup.value?.amount?.suffix?:""
        }
    }
}
