/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package com.alsabex.quilt.adapter.cadapters

class EmptyAdapterHolder private constructor()
