/*
 * Declares an empty sealed type that only this package's code can subclass.
 */
package com.alsabex.quilt.adapter.cadapters

sealed class CardAdapterBase
