package com.alsabex.selfcare.v2.faq.view

import support.SectionsListDataHolder

/**
 * lambda opening contact us when an item is emitted
 */
internal class SectionsOpenContactLambda(private val fragment: SectionsFragment) :
    Function1<SectionsListDataHolder?, Unit> {
    override fun invoke(item: SectionsListDataHolder?) {
        // Any non-null item opens contact us; its contents are never read.
        item?.let { fragment.openContactUs() }
    }
}
