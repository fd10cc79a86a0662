/*
 * Opens an emitted article over the sections screen: the sections fragment is hidden and an
 * ArticleHtmlFragment is added in one back-stacked transaction.
 */
package com.alsabex.selfcare.v2.faq.view

import android.os.Bundle
import com.alsabex.selfcare.R
import support.ArticlePageDataHolder

/**
 * Lambda for opening article
 */
internal class SectionsArticleLambda(private val fragment: SectionsFragment) :
    Function1<ArticlePageDataHolder?, Unit> {
    override fun invoke(data: ArticlePageDataHolder?) {
        data?.let {
            // Null data, a detached fragment or a failed isActivityAlive check drop the article
            // silently.
            if (fragment.activity != null) {
                if (fragment.isActivityAlive()) {
                    val bundle = Bundle()
                    bundle.putLong("article_id", data.zdArticle.id)
                    bundle.putParcelable("article_detail_key", (it.zdArticle))
                    val webViewFragment =
                        ArticleHtmlFragment()
                    webViewFragment.arguments = bundle
                    val activity = fragment.activity
                    val fragmentManager = activity?.supportFragmentManager
                    fragmentManager?.let {
                        // The sections screen is hidden under the article until back.
                        val fragmentTransaction = it.beginTransaction().hide(fragment)
                        fragmentTransaction.add(
                            R.id.help_root_container,
                            webViewFragment,
                            "ArticleHtmlFragment"
                        )
                        // Pressing back pops this entry, which removes the article and shows the
                        // sections screen again.
                        fragmentTransaction.addToBackStack("ArticleHtmlFragment")
                        // Commits even after the activity saved its state, at the cost of losing
                        // the transaction if that state is restored.
                        fragmentTransaction.commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
