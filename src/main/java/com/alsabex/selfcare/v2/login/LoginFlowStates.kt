package com.alsabex.selfcare.v2.login

/** Posted when the login action allows sending a one-time code. */
object SendOtp : LoginState()

/** Posted once a code was sent: the one-time code page is shown. */
object ShowOtpPage : LoginState()

/** Posted with the result of fetching the code for the pending request. */
class EnterOtp(val sent: Boolean) : LoginState()

/** Posted to open a web page. */
class OpenUrlEvent(val url: String) : LoginState()

/** Posted when a sent code is answered without leaving the code page. */
object DismissEvent : LoginState()

/** A code was sent again (resend): the code page tells the user so. */
object RewardListState : LoginState()

/** A new code was sent after the old one lapsed. */
object PastRewardListState : LoginState()

/** The magic-link log-in request of the code page. */
object LoginCompanion : LoginEvent()

/** Carries the user's analytics choice to the queued events. */
class PrivacyEvent(val enabled: Boolean)
