/*
 * State carrying the ordered share options the sheet should display.
 */
package com.alsabex.selfcare.socials

import model.SocialItem

class ReferralOptionsLoaded(val inquiries: List<SocialItem>) : ReferralSheetState()
