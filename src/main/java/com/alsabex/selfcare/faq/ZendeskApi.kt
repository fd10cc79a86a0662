/*
 * Retrofit interface for the Zendesk Help Center endpoints, each returning an RxJava Single of the
 * parsed response. The paths are relative and fix the locale, so the base URL comes from the
 * Retrofit builder. Categories take no filter. Sections and articles send the caller's map as
 * query parameters.
 */
package com.alsabex.selfcare.faq

import io.reactivex.Single
import help.models.GetArticlesResponse
import help.models.GetCategoriesResponse
import help.models.GetSectionsResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ZendeskApi {

    @GET("api/v2/help_center/es-mx/categories.json")
    fun getCategories() : Single<GetCategoriesResponse>

    @GET("api/v2/help_center/es-mx/sections.json")
    fun getSections(@QueryMap parameters: Map<String, String>) : Single<GetSectionsResponse>

    @GET("api/v2/help_center/es-mx/articles.json")
    fun getArticles(@QueryMap parameters: Map<String, String>) : Single<GetArticlesResponse>
}
