/*
 * Quilt event naming a user id, a telcoSin value and a product id.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class TelcoProductEvent(
    val userId: String,
    val telcoSin: String,
    val productId: String
) : QuiltEvent()
