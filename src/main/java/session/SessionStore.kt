package session

/**
 * The signed-in user's session: type, key, country and id (implemented by CredentialsPreferences
 * and CredentialsPreferencesDelegate).
 */
interface SessionStore {
    fun getUserType(): String

    fun setUserType(userType: String)

    fun getSessionKey(): String

    fun setSessionKey(sessionKey: String)

    fun setFirstRegister(isFirstRegister: Boolean)

    fun setTelcoUser(isTelcoUser: Boolean)

    fun setRegistered()

    fun getCountryIso(): String

    fun setCountryIso(countryIso: String)

    fun getUserId(): String

    fun clearRegistrationHash()

    fun invalidate()
}
