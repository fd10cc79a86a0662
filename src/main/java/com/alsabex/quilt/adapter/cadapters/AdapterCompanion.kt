/*
 * Declares a singleton object of CardAdapterBase that adds no members.
 */
package com.alsabex.quilt.adapter.cadapters

object AdapterCompanion : CardAdapterBase()
