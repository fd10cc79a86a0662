/*
 * Accepts every preview item, so the discounts of all items in an order are collected.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.shop.ProductOrderPreviewResponse

internal object ItemSkuPredicate : (ProductOrderPreviewResponse.Item) -> Boolean {
    override fun invoke(item: ProductOrderPreviewResponse.Item): Boolean = true
}
