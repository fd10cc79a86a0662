/*
 * Provides a single stateless instance as one subclass of the sealed base type.
 */
package com.alsabex.quilt.adapter.cadapters

object CardAdapterCompanion : CardAdapterBase()
