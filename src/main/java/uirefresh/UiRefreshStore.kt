package uirefresh

import bus.BusStore

/** The app-wide listeners of UI refresh events, each with the Handler it runs on. */
object UiRefreshStore : BusStore()
