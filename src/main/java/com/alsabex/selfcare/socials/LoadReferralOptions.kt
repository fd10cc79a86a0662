/*
 * Single action that asks the referral sheet view model to fetch share options.
 */
package com.alsabex.selfcare.socials

object LoadReferralOptions : ReferralSheetAction()
