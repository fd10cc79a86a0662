package com.alsabex.quilt.adapter.cadapters

/**
 * Singleton subtype of sealed SharedAdapterBase, with no members of its own.
 */
object HeaderComponentCompanion : SharedAdapterBase()

/** The collapsed state of an expandable list item, under the names its adapter and its toggle use. */
typealias AuServiceViewHolder = HeaderComponentCompanion
typealias CollapsedState = HeaderComponentCompanion
