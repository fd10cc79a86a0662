/*
 * Wraps the given category list in a new SectionsLoaded state.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import help.models.Category

internal class ToSectionsLoaded : (List<Category>) -> SectionsLoaded {
    override fun invoke(p1: List<Category>): SectionsLoaded {
        return SectionsLoaded(p1)
    }
}
