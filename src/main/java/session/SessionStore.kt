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

/** The session key under the property name its Kotlin readers use. */
var SessionStore.sessionKey: String
    get() = getSessionKey()
    set(value) = setSessionKey(value)

/** The user id under the property name its Kotlin readers use. */
val SessionStore.userId: String
    get() = getUserId()
