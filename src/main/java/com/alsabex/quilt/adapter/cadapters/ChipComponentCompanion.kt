package com.alsabex.quilt.adapter.cadapters

/**
 * Another member-less singleton subtype of the sealed SharedAdapterBase.
 */
object ChipComponentCompanion : SharedAdapterBase()

/** The expanded state of an expandable list item, under the name its adapter uses. */
typealias BillBannerViewHolder = ChipComponentCompanion
