package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config

/** Whether the server turns the app's click-stream instrumentation on. */
interface AppInstrumentationRC {
    @Config(key = "app_instrumentation_enabled")
    fun isAppInstrumentationEnabled(): Boolean
}
