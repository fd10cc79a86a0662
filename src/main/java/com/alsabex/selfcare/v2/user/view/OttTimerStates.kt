package com.alsabex.selfcare.v2.user.view

/** Time left on a one-time token, posted on each tick of its countdown. */
class OttTimeRemaining(val minutes: Long, val seconds: Long)

/** Whether the code has expired (its remaining time has run out on the countdown). */
class OttWarningState(val warning: Boolean)

/** Whether the Cancel button shows: as the code's answer says (`negative_enabled`), and once the countdown ends. */
class OttVisibilityState(val visible: Boolean)
