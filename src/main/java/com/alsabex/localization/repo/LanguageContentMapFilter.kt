/*
 * Stores every map in the repository's content cache, even an empty one, then passes only
 * non-empty maps downstream.
 */
package com.alsabex.localization.repo

class LanguageContentMapFilter(private val repository: LocalizationRepository) :
    Function1<Map<String, String>, Boolean> {
    override fun invoke(contentMap: Map<String, String>): Boolean {
        repository.contentCache = contentMap
        return !contentMap.isNullOrEmpty()
    }
}
