package com.alsabex.selfcare.util

import com.alsabex.selfcare.v2.main.MainActivity

// UiUtils2's helper for the main screen, kept apart until MainActivity is in the build.

fun MainActivity.launchPermission(activity: MainActivity) =
    requestNotificationPermission(activity, {}, {})
