/*
 * Supplies UserData by exposing the user and credential preference stores as public properties.
 */
package app.settings3

import chatdata.UserData
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.UserPreferences

class UserSettingsProvider(
    val userPrefs: UserPreferences,
    val credentialPrefs: CredentialsPreferences,
    multiLinePreferences: MultiLinePreferences
) : UserData
