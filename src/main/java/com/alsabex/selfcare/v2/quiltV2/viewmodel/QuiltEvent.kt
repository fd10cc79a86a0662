/*
 * Sealed root of the quilt events that the event classes in this package extend.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

sealed class QuiltEvent
