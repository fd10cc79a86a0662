package com.alsabex.selfcare.socials.edit

import error.ErrorResponse2

/** What the referral code editor is asked to do. */
sealed class ReferralEditAction

/** Submits [code] (the fixed prefix and the entered part) as the user's new referral code. */
class SubmitReferralCodeAction(val code: String) : ReferralEditAction()

/** The code was accepted: the sheet closes and the page refreshes. */
object ReferralEditIdleResult

/** The code is refused with [errorMessage], shown under the field. */
class ReferralEditErrorResult(val errorMessage: String?)

/** The code is already taken (the server's message is [message]); shown under the field. */
class ReferralEditGenericError(val message: String?)

/** Any other failure, shown as a popup with the mapped error's texts. */
class ReferralEditApiErrorResult(val apiError: ErrorResponse2)
