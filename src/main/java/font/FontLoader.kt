package font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads the app's font resources; null when the font can't be loaded, so the view keeps its default. */
object FontLoader {
    @JvmStatic
    fun loadFont(fontResId: Int, context: Context): Typeface? =
        runCatching { ResourcesCompat.getFont(context, fontResId) }.getOrNull()
}
