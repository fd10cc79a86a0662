package com.alsabex.quilt.adapter.cadapters

/**
 * Singleton subclass; because AdapterBase is sealed, it must stay in this module and package.
 */
internal object DefaultCompanion : AdapterBase()
