/*
 * Saves language entities through the repository's database, updating existing rows by key, or
 * bulk inserting when the table is empty.
 */
package com.alsabex.localization.repo

import com.alsabex.localization.db.entities.LanguageEntity

class LanguageContentSaver(private val repository: LocalizationRepository) : Function1<List<LanguageEntity>, Boolean> {
    override fun invoke(it: List<LanguageEntity>): Boolean {
        val database = repository.database
        // With rows present, an update that changes no row means the key is new, so only that
        // entity is inserted.
        if (database.languageDao().getRecordsCount() > 0) {
            it.forEach { language ->
                if (database.languageDao().updateValue(language.key, language.value) < 1) {
                    database.languageDao().insertLocalisations(language)
                }
            }
        } else {
            // Empty table: bulk insert, so an empty input list yields false, while the branch
            // above always returns true.
            return database.languageDao().insert(it).isNotEmpty()
        }
        return true

    }
}
