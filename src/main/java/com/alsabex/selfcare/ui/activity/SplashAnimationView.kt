/*
 * Pager page that inflates the splash layout and sets its background image from the drawable id
 * stored under "intro_image_bg_id" in its arguments.
 */
package com.alsabex.selfcare.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.alsabex.selfcare.R
import app.pager.PageItem

class SplashAnimationView(
    parent: Activity,
    bundle: Bundle
) : PageItem(parent, bundle) {

    public override fun createView(): ViewGroup {
        // inflater is asserted non-null. With a null parent, the root's layout parameters from XML
        // are not applied here.
        val rootView = inflater!!.inflate(R.layout.fragment_splash_animation, null) as ViewGroup
        val bgImageView = rootView.findViewById<ImageView>(R.id.ivGetstartedBg)
        bgImageView?.setImageResource(arguments.getInt("intro_image_bg_id"))
        return rootView
    }

    companion object {
    }
}
