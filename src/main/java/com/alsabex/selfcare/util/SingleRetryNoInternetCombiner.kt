package com.alsabex.selfcare.util

/**
 * Keeps the emitted value and drops the retry index.
 */
object SingleRetryNoInternetCombiner : (Any, Long) -> Any {
    /**
     * Zip combiner for the retry counter; the Long index never reaches downstream.
     */
    override fun invoke(p1: Any, p2: Long): Any {
        return p1
    }
}
