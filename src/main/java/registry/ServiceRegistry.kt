package registry

/**
 * The app-wide services AppControllers.components holds for the boost follow-up (UiTaskRunner): the
 * tracker of the purchase dialog's session, stopped when the follow-up takes over, and the settings
 * whose feedback switch (off unless something turns it on) sends the user to the feedback screen
 * in place of the purchase confirmation.
 */
class ServiceRegistry {
    val sessionTracker = Tracker()
    val settings = Settings()

    class Tracker {
        var isRunning = true
            private set

        fun stop() {
            isRunning = false
        }
    }

    class Settings {
        val feedback = Switch()
    }

    class Switch {
        @JvmField var enabled = false

        fun isEnabled() = enabled
    }
}
