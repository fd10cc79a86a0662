package com.alsabex.localization.utility

import com.alsabex.localization.repo.LocalizationRepository
import com.alsabex.localization.repo.LocalizationRepositoryImpl
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import model.LanguageRequest

/**
 * The main class responsible for initializing and updating all localization related data.
 * This class initializes and stores application content from a designated language preference.
 */

class LocalizationApi(val repository: LocalizationRepository) {

    private val subject: BehaviorSubject<*> = BehaviorSubject.create<Any>()
    val latestSubject = subject


    companion object {
        const val defaultIndex = 0
    }

    /**
     * The method will fetch all language contents from the given language preference and reload the stored content.
     * The user is able to localize their display by providing a [languageCode] within a [LanguageRequest] parameter.
     * The language code is emitted on completion.
     */
    fun initializeLocalizationApi(
        languageRequest: LanguageRequest
    ): Maybe<String> {
        var languageCode = ""
        // languageCode is captured here and emitted at the end, after the database reload.
        return Observable.just(languageRequest)
            .map {
                languageCode = it.languageCode
                LanguageRequest(it.requestId, languageCode)
            }
            .flatMap {
                (repository as LocalizationRepositoryImpl).getLanguageContent(it)
            }
            .filter { it == true }
            .firstElement()
            .flatMap {
                (repository as LocalizationRepositoryImpl).getAllLanguageContent()
            }
            .map { languageCode }
    }
}
