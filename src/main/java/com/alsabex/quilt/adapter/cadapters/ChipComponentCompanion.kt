package com.alsabex.quilt.adapter.cadapters

/**
 * Another member-less singleton subtype of the sealed SharedAdapterBase.
 */
object ChipComponentCompanion : SharedAdapterBase()
