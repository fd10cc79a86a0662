package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

/**
 * A copy of this bitmap with [text] drawn centred across it, its baseline at [topFraction] of the
 * height (0.5f is the middle), in [color], sized to the image's width (a 1080 px image gets 64 sp text
 * on a density-1 screen).
 */
fun Bitmap.addText(text: String, context: Context, topFraction: Float, color: Int): Bitmap {
    val result = copy(config ?: Bitmap.Config.ARGB_8888, true)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textAlign = Paint.Align.CENTER
        textSize = width / 1080f * 64f * context.resources.displayMetrics.scaledDensity
        isFakeBoldText = true
    }
    Canvas(result).drawText(text, width / 2f, height * topFraction, paint)
    return result
}
