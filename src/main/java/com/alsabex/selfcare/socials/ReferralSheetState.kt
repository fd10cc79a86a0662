/*
 * Closed set of states the referral sheet view model can post.
 */
package com.alsabex.selfcare.socials

sealed class ReferralSheetState
