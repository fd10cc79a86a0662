package com.alsabex.selfcare.v2.user.view

/** Time left on a one-time token, posted on each tick of its countdown. */
class OttTimeRemaining(val minutes: Long, val seconds: Long)

/** Whether the countdown reached its warning threshold. */
class OttWarningState(val warning: Boolean)

/** Whether the resend action is shown (once the countdown ends). */
class OttVisibilityState(val visible: Boolean)
