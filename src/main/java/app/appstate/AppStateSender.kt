package app.appstate

import android.os.Handler
import bus.EventDispatcher

/** Sends to the app state source on the given handler. */
class AppStateSender(handler: Handler, source: AppStateSource) : EventDispatcher(source, handler)
