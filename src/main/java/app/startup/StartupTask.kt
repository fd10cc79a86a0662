package app.startup

/** A step of the app's start that the repository module holds (AppStartupHelper). */
interface StartupTask
