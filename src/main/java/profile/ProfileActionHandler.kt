/*
 * Routes profile-related Actions to callbacks the caller supplies. canHandle checks the action
 * type against four fixed strings, and handleAction dispatches on the same strings. Logout,
 * picture update and profile refresh each invoke their callback directly, while a settings update
 * first copies its request with appType set to the device UUID string. handleAction does not call
 * canHandle, so any other type falls through and does nothing.
 */
package profile

import controllers.ActionController
import android.os.Bundle
import app.network.request.DeviceUuid
import app.settings.SettingsOptionsSetRequest
import com.alsabex.api.model.common.Action

class ProfileActionHandler(
    private val onLogout: () -> Unit,
    private val onUpdatePicture: () -> Unit,
    private val onUpdateSettingsOption: (SettingsOptionsSetRequest) -> Unit,
    private val onRefreshProfile: () -> Unit
) : ActionController() {

    override fun canHandle(action: Action): Boolean =
        listOf(
            "logout-user",
            "profile_picture_action",
            "settings_options_update",
            "refresh_profile"
        ).contains(action.type)

    override fun handleAction(action: Action?, bundle: Bundle?) {
        // A null action or action type does nothing.
        action?.type?.let { type ->
            when (type) {
                "logout-user" -> onLogout()
                "profile_picture_action" -> onUpdatePicture()
                "refresh_profile" -> onRefreshProfile()
                "settings_options_update" -> action.data?.settingsOptionsUpdate?.let {
                    // appType is overwritten even when the payload already carries one, and a
                    // missing settingsOptionsUpdate skips the callback entirely.
                    it.copy(appType = DeviceUuid.get().toString()).let { request ->
                        onUpdateSettingsOption(request)
                    }
                }
                else -> {}
            }
        }
    }
}
