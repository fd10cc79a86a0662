/*
 * Closed set of actions the referral sheet view model accepts.
 */
package com.alsabex.selfcare.socials

sealed class ReferralSheetAction
