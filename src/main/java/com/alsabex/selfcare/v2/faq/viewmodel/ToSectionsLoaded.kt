package com.alsabex.selfcare.v2.faq.viewmodel

import com.alsabex.selfcare.faq.models.Section

internal class ToSectionsLoaded : (List<Section>) -> SectionsLoaded {
    /**
     * Wraps the list as is, so an empty list still yields SectionsLoaded.
     */
    override fun invoke(p1: List<Section>): SectionsLoaded {
        return SectionsLoaded(p1)
    }
}
