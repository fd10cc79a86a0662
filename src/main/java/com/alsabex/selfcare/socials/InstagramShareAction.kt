/*
 * Starts the Instagram story share. Glide loads the background image at bgUrl at 1080 by 1900 and
 * hands the bitmap to an ImageShareTarget, which carries the message, its position and its color.
 */
package com.alsabex.selfcare.socials

import android.content.Context
import com.bumptech.glide.Glide

class InstagramShareAction(
    private val msgPos: Double,
    private val dialog: ReferralBottomSheetDialog,
    private val bgUrl: String,
    private val msgColor: String,
    private val msg: String
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        Glide.with(dialog.requireContext()).asBitmap().load(bgUrl).override(1080, 1900).into(
            ImageShareTarget(
                msgPos, dialog, msgColor, msg
            )
        )
    }

}
