/*
 * Registers with Koin one Room database under a named qualifier and a repository factory that
 * pairs that database with a Retrofit API taken from the container.
 */
package com.alsabex.localization.di

import androidx.room.Room
import com.alsabex.localization.api.LocalizationRetrofitApi
import com.alsabex.localization.db.LocalizationRoomDataBase
import com.alsabex.localization.repo.LocalizationRepository
import com.alsabex.localization.repo.LocalizationRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val localizationModule = module {
    // Koin builds this once per container and stores it in the file localization.db; addMigrations
    // is called with no migrations.
    single(qualifier = named("RoomDataBase")) {
        Room.databaseBuilder(androidContext().applicationContext, LocalizationRoomDataBase::class.java, "localization.db")
            .addMigrations().build()
    }
    factory<LocalizationRepository> {
        // The database is resolved before the API.
        val database = get<LocalizationRoomDataBase>(named("RoomDataBase"))
        LocalizationRepositoryImpl(
            get<LocalizationRetrofitApi>(),
            database)
    }
}
