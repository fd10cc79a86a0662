/*
 * A Glide target that waits for a bitmap to load, then draws the share code onto it in the colour
 * held by colorRef. It saves the result to a temporary URI and opens the Instagram story share
 * with it, showing a toast when no app can take the share. colorRef is read only when the bitmap
 * arrives, so its element can still be set after the target is created. Clearing the load does
 * nothing.
 */
package com.alsabex.selfcare.v2.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imaging.addText
import kotlin.jvm.internal.Ref

class InstagramShareTarget(
    val percent: Double,
    val colorRef: Ref.ObjectRef<String?>,
    val shareCode: String,
    activity: MainActivity
) : CustomTarget<Bitmap>() {
    val context: Context = activity

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource
        // A percent of 45 gives 0.45. Anything over 100 is replaced by 0.32, while zero or
        // negative values pass through unchanged.
        val value = (percent / 100).toFloat()
        val progressPercentage = if (value > 1.0f) 0.32f else value
        // The position adds BASE_DEVICE_WIDTH, so 0.45f becomes 0.485f. Color.parseColor
        // throws if colorRef holds no valid colour string.
        val progressBitmap = bitmap.addText(
            shareCode, context, BASE_DEVICE_WIDTH + progressPercentage, Color.parseColor(
                colorRef.element
            )
        )
        val bitmapUri = ImageUtils.saveBitmapToTempUri(
            context,
            progressBitmap,
            "bd_ig_share_code"
        )
        // If saving returns no URI, nothing is shared and no message is shown.
        bitmapUri?.let {
            try {
                com.bumptech.glide.AppUtils.shareToInstagramStory(context, it)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.instagram_not_installed_general, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    companion object {
        const val BASE_DEVICE_WIDTH = 0.035f
    }
}
