package com.alsabex.quilt.adapter.cadapters

/**
 * Singleton subtype of sealed SharedAdapterBase, with no members of its own.
 */
object HeaderComponentCompanion : SharedAdapterBase()
