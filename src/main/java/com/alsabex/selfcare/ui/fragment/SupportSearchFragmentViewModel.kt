package com.alsabex.selfcare.ui.fragment

import android.content.Context
import com.alsabex.selfcare.faq.models.Section
import com.alsabex.selfcare.v2.faq.repo.FaqRepo
import com.alsabex.selfcare.zendesk.model.ZDSearchArticle
import io.reactivex.Single

/**
 * The help-article search of SupportSearchFragment, also its tracker (the context names the
 * analytics events). A query matches the help centre's articles whose title holds it, ignoring
 * case, listed in help-centre order.
 */
class SupportSearchFragmentViewModel(val context: Context, private val faqRepo: FaqRepo) {

    fun searchArticles(query: String): Single<List<ZDSearchArticle>> =
        faqRepo.getApiData().map { categories ->
            categories.flatMap { it.items }.filterIsInstance<Section>()
                .flatMap { it.articles }
                .filter { it.title.contains(query, ignoreCase = true) }
                .map { ZDSearchArticle(it.id, it.title) }
        }
}
