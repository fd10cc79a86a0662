/*
 * Updates the categories screen from section states, but only while the fragment is resumed: a
 * loaded state fills the adapter and hides retry, and an empty one shows retry if nothing is
 * listed yet.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.faq.viewmodel.SectionsEmpty
import com.alsabex.selfcare.v2.faq.viewmodel.SectionsLoaded
import com.alsabex.selfcare.v2.faq.viewmodel.SectionsState
import extensions.setVisible
import logging.Logger as Logger2

/**
 *  Updates the category list and the contact us button.
 */
internal class CategoriesStateCallback (private val fragment: CategoriesFragment) : Function1<SectionsState?, Unit> {

    override fun invoke(state: SectionsState?) {
        // States that arrive while the fragment is not resumed are dropped, not queued.
        if (fragment.isResumed) {
            state?.let {
                when (it) {
                    is SectionsEmpty -> {
                        fragment.categoriesAdapter.let {
                            // An empty result after data was already shown keeps the existing list
                            // instead of offering retry.
                            if (it.items.size == 0) {
                                fragment.binding.retryButton.setVisible(true)
                            }
                            else {
                                Logger2.log("Not showing button, data populated")
                            }
                        }
                    }
                    is SectionsLoaded -> {
                        fragment.binding.retryButton.setVisible(false)
                        fragment.categoriesAdapter.setData(it.items)
                    }
                }
            }
        }
    }
}
