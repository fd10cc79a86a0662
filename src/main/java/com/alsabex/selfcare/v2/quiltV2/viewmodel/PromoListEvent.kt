/*
 * Quilt event carrying a list of promo strings.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class PromoListEvent(val promos: List<String>) : QuiltEvent()
