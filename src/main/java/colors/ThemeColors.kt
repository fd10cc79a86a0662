package colors

import android.view.View
import androidx.annotation.AttrRes
import app.colors.ColorUtils

// A theme colour attribute resolved against a view's theme, under the names the widgets and quilt
// adapters call it by; the work is ColorUtils.resolveViewColor.
object ThemeColors {
    @JvmStatic
    fun resolveViewColor(view: View, @AttrRes attribute: Int): Int = ColorUtils.resolveViewColor(view, attribute)
}

fun View.resolveViewColor(@AttrRes attribute: Int): Int = ColorUtils.resolveViewColor(this, attribute)
