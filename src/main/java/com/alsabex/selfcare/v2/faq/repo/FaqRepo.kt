/*
 * Builds the FAQ tree by loading categories, sections and every page of articles in parallel, then
 * nesting each article under its section and each section under its category. Sections without
 * articles are dropped, and then categories left with no sections, so the result holds only
 * branches that lead to an article. All three requests run on the IO scheduler, and the combined
 * Single fails if any of them fails.
 */
package com.alsabex.selfcare.v2.faq.repo

import com.alsabex.selfcare.faq.ZendeskApi
import com.alsabex.selfcare.repo.network.help.UserHelpApi
import com.alsabex.selfcare.util.UiUtils2
import help.models.GetArticlesResponse
import help.models.Category
import io.reactivex.Flowable
import io.reactivex.Observable
import com.alsabex.selfcare.zendesk.model.ZDArticle
import help.models.GetCategoriesResponse
import help.models.GetSectionsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import support.ResponseZipHolder

class FaqRepo(
    val userHelpApi: UserHelpApi,
    private val zendeskApi: ZendeskApi
) {

    @Suppress("UNCHECKED_CAST")
    fun getApiData(): Single<List<Category>> {
        // Each source is cast to its response type and reduced to its bare list before the zip.
        val categoryObservable = zendeskApi.getCategories()
            .subscribeOn(Schedulers.io())
            .compose(UiUtils2.retryPolicy(2)).map { (it as GetCategoriesResponse).categories }

        // Sections come from a single request of up to 100, with no paging.
        val sectionObservable = zendeskApi.getSections(mapOf("per_page" to "100"))
            .subscribeOn(Schedulers.io())
            .compose(UiUtils2.retryPolicy(2)).map { (it as GetSectionsResponse).sections }

        // Pages of 30 articles, starting at page 1, are flattened into one list in page order
        // before it joins the zip.
        val aRespListSingle = getArticlesAndNextPage(1, 30).concatMapIterable {
            it.ZDArticles
        }.toList().subscribeOn(Schedulers.io())
            .compose(UiUtils2.retryPolicy(2)).map { it as List<ZDArticle> }

        return Single.zip(
            categoryObservable,
            sectionObservable,
            aRespListSingle,
            ::ResponseZipHolder
        ).flatMap { holder ->
            val sectionsAvailable = holder.sectionList
            val articlesAvailable = holder.articlesList
            Observable.fromIterable(holder.categoriesList)
                .map { category ->
                    // Attach the matching sections and articles, keeping only sections that have articles
                    category.items = sectionsAvailable.filter {
                        it.categoryId == category.id
                    }.map { section ->
                        section.articles = articlesAvailable.filter { article ->
                            article.sectionId == section.id
                        }.toList()
                        section
                    }.filter { apiData ->
                        !apiData.articles.isNullOrEmpty()
                    }.toMutableList<Any>()
                    category
                }.filter {
                    it.items.isNullOrEmpty().not()
                }.toList()
        }
    }

    // Emits the requested page followed by all later pages, in order
    private fun getArticlesAndNextPage(page: Long, perPage: Long): Flowable<GetArticlesResponse> {
        val params = mapOf("page" to "$page", "per_page" to "$perPage")

        return zendeskApi.getArticles(params).toFlowable().concatMap {
            // With pageCount 3, page 1 emits itself and then recurses to page 2, which recurses to
            // page 3 and stops. Each next request reuses the page size the server reported.
            if (it.page < it.pageCount) {
                Flowable.just(it).concatWith(
                    getArticlesAndNextPage(it.page + 1, it.perPage)
                )
            } else {
                Flowable.just(it)
            }
        }
    }

    companion object
}
