package account

import app.listeners.FragmentNavigator

/** The toolbar's screen shortcuts. */
object AccountStore {
    /** Opens screen [id] as a new root, as the toolbar's action buttons do. */
    fun trackEvent(navigator: FragmentNavigator, id: Int) {
        navigator.createFragment(id, true, null)
    }
}
