/*
 * Checks that WebViewActivity.createIntent turns a server Action, parsed from JSON with Gson, into
 * an intent whose activity hosts one WebViewFragment that loads the action's link and keeps its
 * exit URL. It also checks that an action without web_view data gives null. Robolectric builds the
 * activity, and the shadow WebView records the last URL it loaded.
 */
package com.alsabex.selfcare.util.webview

import com.alsabex.api.model.common.Action
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    /**
     * A fresh Gson parses the same JSON shape the server sends, so each literal below stands for a
     * real action.
     */
    private fun action(json: String): Action = Gson().fromJson(json, Action::class.java)

    @Test
    fun aWebViewActionOpensItsPageWithItsExitUrl() {
        val app = RuntimeEnvironment.getApplication()
        val intent = WebViewActivity.createIntent(
            app, action("""{"type":"web_view","data":{"web_view":{"link":"http://127.0.0.1:9/plans","exit_url":"/done"}}}""")
        )!!
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // single() fails the test unless exactly one fragment is attached.
        val fragment = activity.supportFragmentManager.fragments.single() as WebViewFragment
        val webView = fragment.binding.webView
        assertEquals("http://127.0.0.1:9/plans", shadowOf(webView).lastLoadedUrl)
        assertEquals("/done", fragment.config.exitUrl)
    }

    @Test
    fun anActionWithoutAWebViewGivesNoIntent() {
        // The deeplink action's data object is empty, so createIntent must return null rather than
        // an intent.
        assertNull(WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), action("""{"type":"deeplink","data":{}}""")))
    }
}
