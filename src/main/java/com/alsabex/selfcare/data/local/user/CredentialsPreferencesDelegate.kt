package com.alsabex.selfcare.data.local.user

import session.SessionStore

/**
 * A delegate class that wraps [CredentialsPreferences] and provides access to user credentials and session data.
 *
 * This class acts as a wrapper for `CredentialsPreferences`, delegating all the functionality to the underlying
 * `CredentialsPreferences` instance.
 * It provides methods for retrieving user-specific data like user type, session key, country ISO, etc.
 *
 * @param credentialsPreferences The underlying `CredentialsPreferences` instance used to delegate operations.
 */
@Suppress("KDocMissingDocumentation")
class CredentialsPreferencesDelegate(private val credentialsPreferences: CredentialsPreferences) : SessionStore {

    /**
     * Gets the user type (e.g., "NonCircles").
     * This method reads the "user_type" entry of the underlying `CredentialsPreferences`.
     *
     * @return The user type as a [String].
     */
    override fun getUserType(): String {
        // This reads the key directly instead of calling the CredentialsPreferences getter.
        // "user_type" must stay equal to USER_TYPE there, or the two stores disagree.
        return credentialsPreferences.getString2("user_type")
    }

    /**
     * Gets the session key used for user authentication.
     * This method delegates to the `CredentialsPreferences.getSessionKey` method.
     *
     * @return The session key as a [String].
     */
    override fun getSessionKey(): String {
        // The target method is synchronized against setSessionKey and never returns null; an
        // unreadable session gives "".
        return credentialsPreferences.getSessionKey()
    }

    /**
     * Sets the first registration status for the user.
     * This method delegates to the `CredentialsPreferences.setFirstRegister` method.
     *
     * @param isFirstRegister A boolean indicating whether this is the first registration.
     */
    override fun setFirstRegister(isFirstRegister: Boolean) {
        credentialsPreferences.setFirstRegister(isFirstRegister)
    }

    /**
     * Sets the session key for the user.
     * This method delegates to the `CredentialsPreferences.setSessionKey` method.
     *
     * @param sessionKey A [String] containing the session key to be set.
     */
    override fun setSessionKey(sessionKey: String) {
        credentialsPreferences.setSessionKey(sessionKey)
    }

    /**
     * Sets the telco user status for the user.
     * This method delegates to the `CredentialsPreferences.setTelcoUser` method.
     *
     * @param isTelcoUser A boolean indicating whether the user is a telco user.
     */
    override fun setTelcoUser(isTelcoUser: Boolean) {
        credentialsPreferences.setTelcoUser(isTelcoUser)
    }

    /**
     * Sets the user as registered.
     * This method delegates to the `CredentialsPreferences.setRegistered` method.
     */
    override fun setRegistered() {
        credentialsPreferences.setRegistered()
    }

    /**
     * Gets the ISO code of the user's country (e.g., "SG" for Singapore).
     * This method reads the "country_iso" entry of the underlying `CredentialsPreferences`.
     *
     * @return The country ISO as a [String].
     */
    override fun getCountryIso(): String {
        // This reads the key directly instead of calling the CredentialsPreferences getter.
        // "country_iso" must stay equal to KEY_COUNTRY_ISO there.
        return credentialsPreferences.getString2("country_iso")
    }

    /**
     * Gets the user ID associated with the session.
     * This method delegates to the `CredentialsPreferences.getUserId` method.
     *
     * @return The user ID as a [String].
     */
    override fun getUserId(): String {
        // This call can have side effects. It may rewrite the stored session with a decrypted
        // token, or clear the whole credentials store when decryption fails.
        return credentialsPreferences.getUserId()
    }

    /**
     * Sets the ISO code of the user's country.
     * This method delegates to the `CredentialsPreferences.setCountryIso` method.
     *
     * @param countryIso A [String] representing the ISO code of the user's country.
     */
    override fun setCountryIso(countryIso: String) {
        credentialsPreferences.setCountryIso(countryIso)
    }

    /**
     * Clears the registration hash value.
     * This method delegates to the `CredentialsPreferences.clearRegistrationHash` method.
     */
    override fun clearRegistrationHash() {
        credentialsPreferences.clearRegistrationHash()
    }

    /**
     * Invalidates the current user credentials.
     * This method delegates to the `CredentialsPreferences.invalidate` method.
     */
    override fun invalidate() {
        // This clears every entry in the credentials store, not just the session.
        credentialsPreferences.invalidate()
    }

    /**
     * Sets the user type (e.g., "NonCircles").
     * This method delegates to the `CredentialsPreferences.setUserType` method.
     *
     * @param userType A [String] representing the user type.
     */
    override fun setUserType(userType: String) {
        credentialsPreferences.setUserType(userType)
    }
}
