/*
 * Adds no members to AbsQuiltWidget; only its class sets it apart.
 */
package com.alsabex.quilt.repo.model.widgets

class CarouselWidget : AbsQuiltWidget()
