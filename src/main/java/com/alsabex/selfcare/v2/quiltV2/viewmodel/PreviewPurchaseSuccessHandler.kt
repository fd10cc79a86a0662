/*
 * Turns an order preview into the sheet's price summary and promo lists. It clears the loading
 * state, then posts the original cost, the discounted total, the discount entries and the saved
 * amount as one price info. Every discount is labelled manual or auto, using selectedPromoList to
 * tell them apart. The handler also flags whether any entered code was not applied and stores OTT
 * analytics fields for third-party products.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.shop.ProductOrderPreviewResponse
import com.alsabex.api.model.shop.ProductOrderPriceInfo
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel.PromoType
import java.util.Locale

internal class PreviewPurchaseSuccessHandler(
    private val viewModel: ProductBottomSheetViewModel,
    private val productId: String,
    private val promoCodes: List<String>?
) : (ProductOrderPreviewResponse) -> Unit {
    override fun invoke(preview: ProductOrderPreviewResponse) {
        viewModel.postSuccess(NoneResult)
        // A missing original cost becomes 0.0 with an empty currency instead of null.
        var originalCost = ProductOrderPreviewResponse.Item.CostInfo(
            preview.originalCost?.amount ?: 0.0,
            preview.originalCost?.currency.orEmpty()
        )

        // Falls back to the original cost when the preview has no discounted cost, and stays null
        // if both are missing.
        val discountedTotal = preview.cost ?: preview.originalCost

        // saved amount: sum of the discounts of the matching items and of the order
        val items = ArrayList<ProductOrderPreviewResponse.Discount>()
        preview.items?.let {
            val matchingDiscounts = viewModel.collectSubItems(it, CalculateSavedAmountItemPredicate(productId))
            items.addAll(matchingDiscounts)
        }
        preview.discounts?.let(items::addAll)
        // Reduce is used only when at least one discount exists, since it throws on an empty list;
        // with none the saved amount is 0.0. Example: discounts 2.0 and 3.5 give 5.5.
        val saved = items.map { it.discountAmount }
            .takeIf { it.isNotEmpty() }
            ?.reduce { total, amount -> total + amount } ?: 0.0

        val discountItems = ArrayList<ProductOrderPreviewResponse.Discount>()
        preview.items?.let {
            val matchingDiscounts = viewModel.collectSubItems(it, PreviewItemPredicate(productId))
            discountItems.addAll(matchingDiscounts)
        }
        preview.discounts?.let(discountItems::addAll)
        // A discount without a title is listed under the localized discount label.
        val discountEntries = discountItems.map { discount ->
            val title: String = discount.title
                ?: getLocalizedString("discount")
            title to discount.discountAmount
        }

        viewModel.mutableAmountInfo.postValue(ProductOrderPriceInfo(originalCost, discountedTotal, discountEntries, saved))

        val promoItems = ArrayList<ProductOrderPreviewResponse.Discount>()
        preview.items?.let {
            val matchingDiscounts = viewModel.collectSubItems(it, ItemSkuPredicate)
            promoItems.addAll(matchingDiscounts)
        }
        preview.discounts?.let(promoItems::addAll)
        val promos = promoItems.map { discount ->
            if (!discount.code.isNullOrBlank()) {
                val name: String = discount.code
                    ?: getLocalizedString("discount")
                // A code counts as manual only if the user entered it earlier through
                // PromoListEvent; every other coded discount is auto.
                val promoType = if (viewModel.selectedPromoList.value?.contains(discount.code) == true) PromoType.Manual else PromoType.Auto
                promoType to name
            } else {
                val name: String = discount.title
                    ?: getLocalizedString("discount")
                PromoType.Auto to name
            }
        }.toList()
        // Manual promos come first because false sorts before true; within each group, names are
        // in case-insensitive order.
        viewModel.mutablePromoList.value = promos.sortedWith(
            compareBy({
                it.first == PromoType.Auto
            }, { it.second.lowercase() })
        ).toList()
        val list: List<String> = promos
            .filter { selected ->
                selected.first == PromoType.Manual
            }
            .map { it.second }
        // true when an entered promo code was not applied as a manual promo
        val hasUnappliedCodes = promoCodes?.takeIf { it.isNotEmpty() }
            ?.map { code -> code.lowercase(locale = Locale.ROOT) }
            ?.toList()
            ?.let { codes ->
                codes.toMutableList()
                    .apply {
                        // Example: entered codes [ABC, xyz] with manual promos [abc] leave [xyz],
                        // so the flag is true. A null or empty promoCodes gives false.
                        removeAll(
                            list.map {
                                it.lowercase(locale = Locale.ROOT)
                            }.toList()
                        )
                    }.isNotEmpty()
            } ?: false
        viewModel.mutableManualPromoList.postValue(hasUnappliedCodes)

        val analyticsParams = viewModel.extraAnalyticsParams
        // These fields are merged into the AppsFlyer parameters by trackPurchaseResult.
        preview.items?.firstOrNull()?.product
            ?.takeIf { it.serviceType == viewModel.thirdPartySource }
            ?.run {
                analyticsParams["OTT_name"] = title.orEmpty()
                analyticsParams["OTT_provider"] = fulfillmentChannel?.name.orEmpty()
            }
    }
}
