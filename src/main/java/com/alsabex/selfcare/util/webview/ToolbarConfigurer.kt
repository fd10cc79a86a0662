/*
 * Styles a shared toolbar binding as a close bar as soon as it is constructed. The root is made
 * visible, the back arrow gets a close icon tinted with the primary color, and the back text and
 * subtitle are hidden.
 */
package com.alsabex.selfcare.util.webview

import android.view.View
import androidx.core.content.ContextCompat
import com.alsabex.selfcare.R
import app.databinding.ToolbarBaseBinding

class ToolbarConfigurer(
    val toolbarBinding: ToolbarBaseBinding,
    val navCallback: (View, Int) -> Unit
) {

    init {
        toolbarBinding.rootLayout.visibility = android.view.View.VISIBLE
        toolbarBinding.backArrow.setImageDrawable(
            ContextCompat.getDrawable(toolbarBinding.rootLayout.context, R.drawable.ic_close_black_24dp)
        )
        toolbarBinding.backArrow.imageTintList = android.content.res.ColorStateList.valueOf(
            androidx.core.content.ContextCompat.getColor(toolbarBinding.rootLayout.context, R.color.colorPrimary)
        )
        // The click listener covers the whole root layout, not only the arrow, and is built from
        // this configurer and the value 15.
        toolbarBinding.rootLayout.setOnClickListener(
            ai.galtenor.feedbackagent.ui.c_2(this, 15)
        )
        toolbarBinding.backText.visibility = android.view.View.GONE
        toolbarBinding.subtitleView.visibility = android.view.View.GONE
    }
}
