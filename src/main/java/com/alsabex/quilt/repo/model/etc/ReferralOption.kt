/*
 * Share targets offered for referrals; each option string equals its enum name, except MORE, which
 * carries Más.
 */
package com.alsabex.quilt.repo.model.etc

class ReferralOption {
    enum class ReferralOptionItem(val option: String) {
        LINE("LINE"),
        INSTAGRAM("INSTAGRAM"),
        WHATSAPP("WHATSAPP"),
        TELEGRAM("TELEGRAM"),
        FACEBOOK("FACEBOOK"),
        TWITTER("TWITTER"),
        EMAIL("EMAIL"),
        MORE("Más"),
        SMS("SMS")
    }
}
