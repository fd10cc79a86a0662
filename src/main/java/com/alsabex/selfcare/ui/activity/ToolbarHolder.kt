/*
 * Sets up an activity's toolbar as its action bar with a close icon, hides the subtitle, and keeps
 * the title view for callers such as the web view client.
 */
package com.alsabex.selfcare.ui.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.alsabex.selfcare.R

class ToolbarHolder(activity: AppCompatActivity) {

    /**
     * Nullable because the lookup finds nothing if the layout lacks this id or the content view is
     * not set yet.
     */
    val titleView: TextView? = activity.findViewById(R.id.toolbar_title)

    init {
        val toolbar: Toolbar? = activity.findViewById(R.id.toolbar)
        val subtitleTextView: TextView? = activity.findViewById(R.id.toolbar_subtitle)
        // A null toolbar is passed through unchanged, and the icon and subtitle calls are then
        // skipped.
        activity.setSupportActionBar(toolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_close_black_24dp)
        subtitleTextView?.setVisibility(View.GONE)
    }
}
