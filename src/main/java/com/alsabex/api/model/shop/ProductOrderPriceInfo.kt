/*
 * Groups a preview item's actual cost and optional discounted cost with named discount amounts;
 * the discounts default to an empty list and the saved amount to zero.
 */
package com.alsabex.api.model.shop

data class ProductOrderPriceInfo(
    val actualPrice: ProductOrderPreviewResponse.Item.CostInfo,
    val discountedPrice: ProductOrderPreviewResponse.Item.CostInfo?,
    val discounts: List<Pair<String, Double>> = listOf(),
    val savedAmount: Double = 0.0
)
