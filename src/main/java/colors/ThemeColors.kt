package colors

import android.view.View
import androidx.annotation.AttrRes
import com.google.android.material.color.MaterialColors

// A theme colour attribute resolved against a view's theme, under the names the widgets and quilt
// adapters call it by; Material's MaterialColors does the work (the same as app.colors.ColorUtils).
object ThemeColors {
    @JvmStatic
    fun resolveViewColor(view: View, @AttrRes attribute: Int): Int = MaterialColors.getColor(view, attribute)

    @JvmStatic
    fun modulateAlpha(base: Int, alpha: Int): Int = MaterialColors.compositeARGBWithAlpha(base, alpha)
}

fun View.resolveViewColor(@AttrRes attribute: Int): Int = MaterialColors.getColor(this, attribute)
