/*
 * Selects preview items whose SKU equals the given product id, so only that product's discount
 * entries are listed.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.shop.ProductOrderPreviewResponse

internal class PreviewItemPredicate(val productId: String) : (ProductOrderPreviewResponse.Item) -> Boolean {
    override fun invoke(item: ProductOrderPreviewResponse.Item): Boolean = item.sku == productId
}
