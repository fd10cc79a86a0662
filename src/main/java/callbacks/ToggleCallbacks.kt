package callbacks

import actionregistry.ActionRegistry
import android.os.Bundle
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.common.actions.SettingsUpdate
import com.alsabex.api.model.common.actions.Toggle
import controllers.ActionController

/**
 * The settings screen's action controller, registered with the host while the screen lives: settings
 * updates (with the one-time-code extras the code dialog adds to the bundle), language changes, the
 * auto-boost toggle and the reset of the app's settings. The other toggles go on to the host's next
 * controller.
 */
class ToggleCallbacks(
    private val onReset: () -> Unit,
    private val onSettingsUpdate: (Bundle?, SettingsUpdate) -> Unit,
    private val onLanguageUpdate: (Bundle?, String?) -> Unit,
    private val onBoostToggle: (Boolean) -> Unit,
    private val registry: ActionRegistry?
) : ActionController() {

    override fun canHandle(action: Action) =
        action.type in listOf("settings_update", "language_update", "toggle", "reset_settings")

    override fun handle(action: Action?, bundle: Bundle?) {
        val data = action?.data ?: return
        when (action.type) {
            "settings_update" -> data.settingsUpdate?.let { onSettingsUpdate(bundle, it) }
            "language_update" -> onLanguageUpdate(bundle, data.languageUpdate?.langCode)
            "reset_settings" -> onReset()
            "toggle" -> when (data.toggle?.toggleAction) {
                Toggle.Actions.AUTO_BOOST_ENABLE -> onBoostToggle(true)
                Toggle.Actions.AUTO_BOOST_DISABLE -> onBoostToggle(false)
                else -> registry?.findActionHandler(action, this)?.handleAction(action, bundle)
            }
        }
    }
}
