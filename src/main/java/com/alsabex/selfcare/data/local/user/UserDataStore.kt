/*
 * Exposes the signed-in user's details to UserInfoProvider consumers. Id, verified email and user
 * type come from credential preferences, and the phone number is the selected line's telco id.
 * Only the verified email can be written, under the same key its getter reads.
 */
package com.alsabex.selfcare.data.local.user

import provider.UserInfoProvider

class UserDataStore(
    private val credentialsPreferences: CredentialsPreferences,
    private val multiLinePreferences: MultiLinePreferences
) : UserInfoProvider {

    override val userId: String
        get() {
            return credentialsPreferences.userId
        }

    override val verifiedEmail: String
        get() {
            return credentialsPreferences.getString("verified_email")
        }

    override val userType: String
        get() {
            return credentialsPreferences.getString("user_type")
        }

    override val phoneNumber: String
        get() {
            return multiLinePreferences.selectedTelcoId
        }

    override fun setVerifiedEmail(value: String) {
        credentialsPreferences.putString("verified_email", value)
    }
}
