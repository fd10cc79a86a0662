/*
 * Opens the contact us page through the fragment's listener for any non-null flag, false included;
 * null or a missing listener does nothing.
 */
package com.alsabex.selfcare.v2.faq.view

import androidx.core.os.bundleOf

/**
 *  Navigates to the contact us screen.
 */
internal class CategoriesContactUsCallback (private val fragment: CategoriesFragment) : Function1<Boolean?, Unit> {

    override fun invoke(redirect: Boolean?) {
        redirect?.let {
            fragment.listener?.createFragment(8888
                    , false
                    , bundleOf(Pair("x-quilt-page-id", "contact-us")))
        }
    }
}
