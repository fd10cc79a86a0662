package secure.prefs

// One boolean-setting class, imported under two names.
typealias SecurePrefsHelper = BooleanPreference
