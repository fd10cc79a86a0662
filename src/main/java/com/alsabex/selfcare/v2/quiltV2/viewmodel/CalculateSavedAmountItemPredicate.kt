/*
 * Selects preview items whose SKU equals the given product id, so only that product's discounts
 * are summed.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.shop.ProductOrderPreviewResponse

internal class CalculateSavedAmountItemPredicate(val productId: String) : (ProductOrderPreviewResponse.Item) -> Boolean {
    override fun invoke(item: ProductOrderPreviewResponse.Item): Boolean = item.sku == productId
}
