/*
 * Glide target that runs once a background bitmap has loaded: it draws the referral message onto
 * the bitmap, saves the result to a temporary URI and shares that URI to an Instagram story
 * through the dialog's context.
 */
package com.alsabex.selfcare.socials

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bumptech.glide.AppUtils
import com.alsabex.selfcare.util.ImageUtils
import imaging.addText
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageShareTarget(
    val imagePosition: Double,
    val dialog: ReferralBottomSheetDialog,
    val colorHex: String,
    val message: String
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        // empty override
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Loading finishes asynchronously, and requireContext would throw if the dialog is no
        // longer attached, so nothing is drawn in that case.
        if (!dialog.isAdded) return
        val bitmap = resource
        // The percent becomes a fraction, so 32.55 turns into 0.3255. Any value over 100 falls
        // back to 0.32.
        var imagePosVal = (imagePosition / 100).toFloat()

        if (imagePosVal > 1) {
            imagePosVal = 0.32f
        }

        val newBm = bitmap.addText(message, dialog.requireContext(), imagePosVal + 0.035f, Color.parseColor("#$colorHex"))
        val returnedUri = ImageUtils.saveBitmapToTempUri(dialog.requireContext(), newBm, "bd_ig_share_code")

        returnedUri?.let {
            AppUtils.shareToInstagramStory(dialog.requireContext(), it)
        }
    }
}
