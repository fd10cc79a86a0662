/*
 * Builds its whole UI in code: a FrameLayout container with a fixed id, into which one
 * WebViewFragment is added. The intent extras are turned into a WebViewConfig and passed to the
 * fragment as its "x-config" argument, which the fragment reads back in onCreate.
 */
package com.alsabex.selfcare.util.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alsabex.api.model.common.Action
import mx.wimmx.att.R

/**
 * Hosts a WebViewFragment for the page its intent names: "x-url", "exit_url", "x-title",
 * "x-basic-auth", "x-use-xauth", "should_instrument_urls" and "enablePullToReferesh".
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        /** The intent for a web_view action, or null when the action has none. */
        @JvmStatic
        fun createIntent(context: Context, action: Action?): Intent? = WebViewIntentFactory.createIntent(context, action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs an id because the transaction adds the fragment into it by id, and
        // after recreation the restored fragment is reattached to the same id.
        val container = FrameLayout(this).apply { id = R.id.web_view_container }
        setContentView(container)
        // A missing extras bundle becomes an empty one, so each value falls back to its default:
        // null strings, false for xauth, and true for URL instrumentation and pull-to-refresh.
        val extras = intent.extras ?: Bundle()
        val title = extras.getString("x-title")
        if (title != null) setTitle(title)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            // showToolbar follows whether a title was given, for example true when "x-title" is
            // present, while extras, zoom and cache clearing are fixed to null and false.
            val config = WebViewConfig(
                extras.getString("x-url"),
                extras.getString("exit_url"),
                title,
                extras.getParcelable("x-basic-auth"),
                extras.getBoolean("x-use-xauth", false),
                extras.getBoolean("should_instrument_urls", true),
                extras.getBoolean("enablePullToReferesh", true),
                title != null,
                null,
                false,
                false
            )
            val fragment = WebViewFragment().apply { arguments = Bundle().apply { putParcelable("x-config", config) } }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
        }
    }
}
