/*
 * Quilt event carrying updated promo strings. It has the same shape as PromoListEvent.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class PromoUpdateEvent(val promos: List<String>) : QuiltEvent()
