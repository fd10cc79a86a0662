/*
 * Adds no members to AbsQuiltWidget; it differs only by class.
 */
package com.alsabex.quilt.repo.model.widgets

class SmallCarouselWidget : AbsQuiltWidget()
