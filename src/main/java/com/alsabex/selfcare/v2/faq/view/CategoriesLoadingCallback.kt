/*
 * Applies each non-null visibility value directly to the fragment's loading bar; null leaves it
 * unchanged.
 */
package com.alsabex.selfcare.v2.faq.view

/**
 *  Updates the loading bar's visibility.
 */
internal class CategoriesLoadingCallback (private val fragment: CategoriesFragment) : Function1<Int?, Unit> {

    override fun invoke(visibility: Int?) {
        visibility?.let {
            fragment.binding.loadingBar.visibility = it
        }
    }
}
