package com.alsabex.selfcare.v2.notif.di

import androidx.room.Room
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The local notifications table, one database for the app (the app controllers, the notifications screen). */
val notifModule = module {
    single<NotificationDatabase> {
        Room.databaseBuilder(androidContext().applicationContext, NotificationDatabase::class.java, "notifications.db").build()
    }
}
