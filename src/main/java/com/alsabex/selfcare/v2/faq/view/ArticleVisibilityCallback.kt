/*
 * Applies each non-null visibility value directly to the fragment's progress bar; null leaves it
 * unchanged.
 */
package com.alsabex.selfcare.v2.faq.view

/**
 *  Updates the progress bar's visibility.
 */
internal class ArticleVisibilityCallback (private val fragment: ArticleHtmlFragment) : Function1<Int?, Unit> {

    override fun invoke(visibility: Int?) {
        visibility?.let {
            fragment.binding.progressBar.visibility = it
        }
    }
}
