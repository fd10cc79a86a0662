package com.alsabex.selfcare.data.local.user

import org.koin.java.KoinJavaComponent

/**
 * Resolves on every access; this object caches nothing itself.
 */
object UserPreferencesLocator {

    val userPreferences: UserPreferences get() = KoinJavaComponent.get(UserPreferences::class.java, null, null) as UserPreferences

    /** [userPreferences] in the call form most of its callers use. */
    @JvmStatic
    fun get(): UserPreferences = userPreferences
}
