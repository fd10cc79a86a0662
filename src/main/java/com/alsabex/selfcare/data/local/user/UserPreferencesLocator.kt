package com.alsabex.selfcare.data.local.user

import io.reactivex.internal.util.f_2

/**
 * Resolves on every access; this object caches nothing itself.
 */
object UserPreferencesLocator {

    val userPreferences: UserPreferences get() = f_2.M(UserPreferences::class.java, null, null) as UserPreferences
}
