/*
 * Maps each share option name to its Android package. SMS and OTHER hold plain labels rather than
 * packages.
 */
package com.alsabex.selfcare.socials

enum class ReferralOptionItemPackage(val option: String) {
    LINE("jp.naver.line.android"),
    INSTAGRAM("com.instagram.android"),
    WHATSAPP("com.whatsapp"),
    TELEGRAM("org.telegram.messenger"),
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android"),
    SMS("SMS"),
    OTHER("OTHER")
}
