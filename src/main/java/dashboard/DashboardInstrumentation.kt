package dashboard

/** The dashboard's click-stream and CleverTap events: the dashboard shown, the toolbar's help and notification taps. */
interface DashboardInstrumentation {
    fun trackDashboardViewed()

    fun trackHelpMenuClick(isNCLEnabled: Boolean)

    fun trackNotificationClick(isNCLEnabled: Boolean)
}
