/*
 * Quilt event carrying the id of a selected product.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class ProductSelectedEvent(val productId: String) : QuiltEvent()
