/*
 * Groups the account, settings V4 and settings add-on APIs into one object passed as a unit.
 */
package api.holders

import com.alsabex.selfcare.core.api.AccountApiV4
import com.alsabex.selfcare.core.api.SettingsAddonApi
import com.alsabex.selfcare.core.api.SettingsV4Api

class ApiHolder(
    val accountApi: AccountApiV4,
    val settingsV4Api: SettingsV4Api,
    val settingsAddonApi: SettingsAddonApi
)
