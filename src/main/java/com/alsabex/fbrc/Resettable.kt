package com.alsabex.fbrc

/** A store that can drop everything it holds. */
interface Resettable {
    fun reset()
}
