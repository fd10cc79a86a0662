package com.alsabex.selfcare.v2.faq.viewmodel

import com.alsabex.selfcare.faq.models.Section

/**
 * Binds a fixed id so getSectionItems works as a one-argument mapper.
 */
internal class SectionItemsMapper(private val viewModel: FaqViewModel,
                                 private val id: Long) : (List<Section>) -> Any {
    override fun invoke(p1: List<Section>): Any {
        return viewModel.getSectionItems(p1, id)
    }
}
