/*
 * Returns true only for states that are SectionsLoaded instances.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

internal class SectionsLoadedFilter : (SectionsState) -> Boolean {
    override fun invoke(p1: SectionsState): Boolean {
        return p1 is SectionsLoaded
    }
}
