package com.alsabex.localization.repo

import com.alsabex.localization.api.LocalizationRetrofitApi
import com.alsabex.localization.db.LocalizationRoomDataBase
import io.reactivex.Maybe
import io.reactivex.Observable
import model.LanguageRequest

/**
 * This class is responsible for handling logic behind remote and local localization data retrieval.
 * The user will be able to fetch all language content via api call and value will be stored in the database.
 */
class LocalizationRepositoryImpl(
    private val localizationRetrofitApi : LocalizationRetrofitApi,
    private val localizationRoomDataBase: LocalizationRoomDataBase
) : LocalizationRepository {
    override val database get() = localizationRoomDataBase

    /**
     * Null until getAllLanguageContent first emits; until then lookups fall back to the key
     * itself.
     */
    override var contentCache : Map<String, String>? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * This method executes an api call via retrofit given the [languageRequest] that contains the languageCode that you would like to retrieve.
     * The response of this api call is filtered, mapped, and then stored.
     * On completion, a [Boolean] is emitted.
     */
    fun getLanguageContent(
        languageRequest: LanguageRequest
    ): Observable<Boolean> {

        val requestId = languageRequest.requestId
        val headerMap = hashMapOf("x-requestId" to requestId)
        // An empty languageItems list is filtered out, so nothing is written and no true is
        // emitted for that response.
        return localizationRetrofitApi.getLanguageContents(languageRequest.languageCode, "APP", headerMap)
            .filter { response ->
                response.languageItems.isNotEmpty()
            }
            .map { response ->
                response.languageItems
            }
            .map { languageItems ->
                LanguageContentSaver(this)(languageItems)
                // true is emitted only after the insert call has returned.
                true
            }
    }

    /**
     * This method retrieves all entities in the database. On successful retrieval, the localization map is saved in [contentCache] to maximize
     * retrieval speeds whenever localization strings are called.
     */
    fun getAllLanguageContent(): Maybe<Map<String, String>> {
        return localizationRoomDataBase.languageDao().getAllLanguageContent().map {
            // The cache is replaced only when the query yields a map; an empty Maybe leaves the
            // previous cache in place.
            contentCache = it
            it
        }
    }

    /**
     * Loads the stored texts into [contentCache]; true when there are any (the fallback when the
     * server can't be reached).
     */
    fun getAllLanguageContent2(): Maybe<Boolean> {
        return localizationRoomDataBase.languageDao().getAllLanguageContent().map(LanguageContentMapFilter(this))
    }

}
