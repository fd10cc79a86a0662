/*
 * Sealed base type; its subclasses may only be declared in this package and module.
 */
package com.alsabex.quilt.adapter.cadapters

sealed class SharedAdapterBase
