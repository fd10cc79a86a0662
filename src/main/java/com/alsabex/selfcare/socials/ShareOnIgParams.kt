package com.alsabex.selfcare.socials

/**
 * The referral share action's fields as the referral sheet's arguments take them: the code (or the
 * story's message), the share text, and the story image with where and in which colour the code
 * goes on it.
 */
class ShareOnIgParams {
    var refCode: String? = null
    var text: String? = null
    var imageUrl: String? = null
    var codeImagePosition: Double? = null
    var codeTextColor: String? = null
}
