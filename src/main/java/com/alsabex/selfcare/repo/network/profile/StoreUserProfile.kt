/*
 * Saves parts of a UserProfile and returns the same profile. Names, avatar and email go to
 * userPreferences, user type, country and telco flag go to loginPreferences, and telco lines go to
 * multiLinePreferences.
 */
package com.alsabex.selfcare.repo.network.profile

import com.alsabex.modules.login.api.model.user.UserProfile
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

internal class StoreUserProfile(private val repository: ProfileRepository) :
    (UserProfile) -> UserProfile {

    override fun invoke(result: UserProfile) = result.also {
        with(repository.userPreferences) {
            putString("first_name", result.firstName.orEmpty())
            putString("last_name", result.lastName.orEmpty())

            // The avatar is written only when non-null, so otherwise the previously stored value
            // stays.
            val imageUrl = result.imgUrl
            if (imageUrl != null) {
                putString("avatar_external_id", imageUrl)
            }
            // The email is stored only when the flag is exactly true, and it is also sent to
            // userInfoProvider. A null or false flag skips both steps.
            if (result.isEmailConfirmed == true) {
                val email = result.email
                if (email != null) {
                    putString("user_email", email)
                    repository.userInfoProvider.setVerifiedEmail(email)
                }
            }
        }

        with(repository.loginPreferences) {
            setUserType(result.userType ?: "")
            // The country is always stored as "CL", whatever the profile contains.
            setCountryIso("cl".uppercase())
            setTelcoUser(result.isTelcoUser)
        }
        
        // The line list is serialized to JSON with a new Gson through GsonInstrumentation. A null
        // list leaves the old entry in place.
        val allTelcoLines = result.telcoInfoList
        if (allTelcoLines != null) {
            repository.multiLinePreferences.putString("all_telco_lines", GsonInstrumentation.toJson(Gson(), allTelcoLines))
        }
    }
}
