package secure.prefs

/**
 * A boolean setting kept in a secure store: the store, its key and the value read when nothing is
 * stored yet.
 */
class BooleanPreference(val store: SecurePrefsStore, val key: String, val defaultValue: Boolean)
