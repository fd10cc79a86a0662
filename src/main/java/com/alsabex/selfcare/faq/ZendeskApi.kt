package com.alsabex.selfcare.faq

import io.reactivex.Single
import help.models.ArticlesResponse
import help.models.CategoriesResponse
import help.models.SectionsResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ZendeskApi {

    /**
     * Paths are relative to the Retrofit base URL and fixed to the es-mx locale.
     */
    @GET("api/v2/help_center/es-mx/categories.json")
    fun getCategories() : Single<CategoriesResponse>

    /**
     * Map entries become query parameters; an empty map adds none.
     */
    @GET("api/v2/help_center/es-mx/sections.json")
    fun getSections(@QueryMap parameters: Map<String, String>) : Single<SectionsResponse>

    @GET("api/v2/help_center/es-mx/articles.json")
    fun getArticles(@QueryMap parameters: Map<String, String>) : Single<ArticlesResponse>
}
