/*
 * Opens the contact us page through the fragment's callback whenever a non-null flag arrives;
 * false navigates too, and null does nothing.
 */
package com.alsabex.selfcare.v2.faq.view

import androidx.core.os.bundleOf

/**
 *  Navigate to the contact us screen.
 */
internal class ArticleContactUsCallback (private val fragment: ArticleHtmlFragment) : Function1<Boolean?, Unit> {

    override fun invoke(redirect: Boolean?) {
        redirect?.let {
            fragment.callback?.createFragment(8888
                    , false
                    , bundleOf(Pair("x-quilt-page-id", "contact-us")))
        }
    }
}
