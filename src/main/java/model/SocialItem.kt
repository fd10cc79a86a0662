package model

/** A share option of the referral sheet: the server's referral option (icon, option and title). */
typealias SocialItem = app.support.ReferralOption
