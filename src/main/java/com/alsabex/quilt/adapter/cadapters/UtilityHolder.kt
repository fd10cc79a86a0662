/*
 * Declares an empty class that no code outside it can instantiate.
 */
package com.alsabex.quilt.adapter.cadapters

internal class UtilityHolder private constructor()
