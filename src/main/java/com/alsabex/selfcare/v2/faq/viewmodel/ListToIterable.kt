package com.alsabex.selfcare.v2.faq.viewmodel

import com.alsabex.selfcare.faq.models.Section

/**
 * Map a [List] to an [Iterable] of [Section]s
 */
internal class ListToIterable : (List<Section>) -> Iterable<Section> {
    /**
     * Returns the same list instance, only widened to Iterable, with nothing copied.
     */
    override fun invoke(p1: List<Section>): Iterable<Section> {
        return p1
    }
}
