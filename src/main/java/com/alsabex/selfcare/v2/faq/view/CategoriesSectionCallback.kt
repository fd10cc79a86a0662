package com.alsabex.selfcare.v2.faq.view

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.alsabex.selfcare.R

/**
 *  Navigates to the sections in the selected category.
 */
internal class CategoriesSectionCallback (private val fragment: CategoriesFragment) : Function1<Long?, Unit> {

    override fun invoke(sectionId: Long?) {
        sectionId?.let {
            val bundle = bundleOf("category_id" to it)
            val sectionsFragment = SectionsFragment().apply {
                arguments = bundle
            }

            fragment.activity?.supportFragmentManager?.apply {
                // State loss is allowed, so the commit still goes through after the activity has
                // saved its state.
                commit(allowStateLoss = true) {
                    // Added rather than replaced, so the categories screen stays underneath,
                    // hidden, and back shows it again.
                    hide(fragment)
                    add(R.id.help_root_container, sectionsFragment, "SectionsFragment")
                    addToBackStack("SectionsFragment")
                }
            }
        }
    }
}
