/*
 * Applies each non-null visibility value to the sections progress bar; null is ignored.
 */
package com.alsabex.selfcare.v2.faq.view

/**
 * lambda for observing loading value
 */
internal class SectionsProgressLambda(private val fragment: SectionsFragment) :
    Function1<Int?, Unit> {
    override fun invoke(visibility: Int?) {
        visibility?.let { fragment.binding.progressBar.visibility = it }
    }
}
