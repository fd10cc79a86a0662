package com.alsabex.selfcare.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.color.MaterialColors

class WindowStyler(val window: Window, val activity: Activity) {

    /**
     * @param color - used to color the status and navigation bars when isLight is true
     * @param isLight - specify if the decor view fits the system windows and the system bars use a light appearance
     */
    fun setSystemBarsAppearance(color: Int, isLight: Boolean) {
        val rootView = activity.findViewById<View>(android.R.id.content)
        // isLight true keeps content below the system bars; false lays it out edge to edge behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, isLight)
        if (!isLight) {
            // statusBarColor and navigationBarColor only take effect with this flag set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.apply { //apply status and nav bars colors to transparent
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            }
            val wic = WindowInsetsControllerCompat(window, rootView)
            // false requests light icons, which suit the dark content showing through the
            // transparent bars.
            wic.isAppearanceLightStatusBars = false
            wic.isAppearanceLightNavigationBars = false
        } else {
            val wic = WindowInsetsControllerCompat(window, rootView)
            // true requests dark icons to contrast with the light color below.
            wic.isAppearanceLightStatusBars = true
            wic.isAppearanceLightNavigationBars = true
            window.apply {
                // color status & navigation bars from the given color
                statusBarColor = MaterialColors.getColor(decorView, color)
                navigationBarColor = MaterialColors.getColor(decorView, color)
            }
        }
    }
}
