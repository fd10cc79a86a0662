package preference

/**
 * A store of boolean flags by key; each subclass decides which keys it keeps and where.
 */
abstract class PreferenceStore {
    abstract fun putBoolean(key: String, value: Boolean)

    abstract fun getBoolean(key: String, value: Boolean): Boolean
}
