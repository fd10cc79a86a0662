/*
 * Sealed root type with no members, extended here by the DefaultCompanion object.
 */
package com.alsabex.quilt.adapter.cadapters

sealed class AdapterBase
