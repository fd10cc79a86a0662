package com.alsabex.quilt.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View

/** Clicks on this view run [action] at most once a second. */
fun View.throttleClicks(action: () -> Unit) {
    setOnClickListener(ThrottledClickListener(1000L, action))
}

/** Clicks on [view] run [action] at most once a second. */
@JvmName("throttleClicksOn")
fun throttleClicks(view: View, action: () -> Unit) = view.throttleClicks(action)

/** [dp] density-independent pixels in pixels of [context]'s screen. */
fun applyDP(dp: Float, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

/** The colour this "#RRGGBB" or "#AARRGGBB" string names. */
fun String.toColor(): Int = Color.parseColor(this)

/** Puts [text] on the clipboard under [label]. */
fun copyToClipboard(context: Context, label: String, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** These density-independent pixels in pixels of [context]'s screen. */
fun Float.toPixels(context: Context): Int = applyDP(this, context)
