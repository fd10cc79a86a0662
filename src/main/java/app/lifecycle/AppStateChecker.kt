package app.lifecycle

/** Whether the app's process is in the foreground (ForegroundStateChecker). */
interface AppStateChecker {
    val isAppInForeground: Boolean
}
