package com.alsabex.selfcare.v2.faq.view

/**
 * Lambda opening contact us when a refresh value is emitted
 */
internal class SectionsRefreshLambda(private val fragment: SectionsFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(item: Boolean?) {
        // Any non-null value, true or false, opens contact us.
        item?.let { fragment.openContactUs() }
    }
}
