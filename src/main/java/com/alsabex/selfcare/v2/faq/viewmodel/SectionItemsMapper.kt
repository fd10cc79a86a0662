/*
 * Maps a category list to section items by calling FaqViewModel.getSectionItems with the id given
 * when the mapper was built.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import help.models.Category

internal class SectionItemsMapper(private val viewModel: FaqViewModel,
                                 private val id: Long) : (List<Category>) -> List<*> {
    override fun invoke(p1: List<Category>): List<*> {
        return FaqViewModel.getSectionItems(p1, id)
    }
}
