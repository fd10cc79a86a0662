package app.imageloader.memory

import android.graphics.Bitmap

/** Holds the [bitmap] and any associated [extras]. */
data class BitmapValue(
    val bitmap: Bitmap,
    val extras: Map<String, Any> = emptyMap()
) {
    /**
     * The output reads "Value(...)" and not the data-class default "BitmapValue(...)".
     */
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
