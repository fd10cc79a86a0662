package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config

/** Remote config read at launch and handed to Crashlytics as custom keys. */
interface CrashlyticsRC {
    @Config(key = "chat_widget_service_disabled")
    fun isChatWidgetServiceDisabled(): Boolean
}
