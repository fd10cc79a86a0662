/*
 * Outlines a CircleImageView as a circle around its boundsRect, or uses the standard background
 * outline when useBackgroundOutline is set.
 */
package app.widgets

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import com.alsabex.commonui.views.CircleImageView

class CircleOutlineProvider(private val view: CircleImageView) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        if (this.view.useBackgroundOutline) {
            BACKGROUND.getOutline(view, outline)
            return
        }
        val rect = Rect()
        this.view.boundsRect.roundOut(rect)
        // The radius is half the width, for example 50 for 100 pixels, which gives a circle only
        // for a square rect.
        outline.setRoundRect(rect, rect.width() / 2.0f)
    }
}
