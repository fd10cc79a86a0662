package com.alsabex.selfcare.v2.consent

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The consent pages over their host: each page in turn, then the host is told to go on. */
@RunWith(RobolectricTestRunner::class)
class ConsentWebviewFragmentTest {

    class Host : FragmentActivity(), ConsentListener {
        var handedBack = 0
        override fun navigateToNext() {
            handedBack++
        }
    }

    private fun open(): Pair<Host, View> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = ConsentWebviewFragment().apply {
            arguments = bundleOf("x-consent-urls" to arrayListOf(TERMS, PRIVACY))
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return host to fragment.requireView()
    }

    @Test
    fun continueShowsEachPageInTurnThenHandsBackToTheHost() {
        val (host, view) = open()
        val web = view.findViewById<WebView>(R.id.wvContent)
        val button = view.findViewById<Button>(R.id.btnPrimary)
        assertEquals(TERMS, shadowOf(web).lastLoadedUrl)

        button.performClick()
        assertEquals(PRIVACY, shadowOf(web).lastLoadedUrl)
        assertEquals(0, host.handedBack)

        button.performClick()
        assertEquals(1, host.handedBack)
    }

    @Test
    fun offlineShowsTheErrorAndTheRefreshRetriesTheSamePage() {
        val connectivity = Robolectric.setupActivity(FragmentActivity::class.java)
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val (host, view) = open()
        val web = view.findViewById<WebView>(R.id.wvContent)
        assertNull(shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.errorLayout).visibility)

        shadowOf(connectivity).setActiveNetworkInfo(online)
        view.findViewById<View>(R.id.fragment_base_layout_refresh_container).performClick()
        assertEquals(TERMS, shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, view.findViewById<View>(R.id.errorLayout).visibility)
        assertEquals(0, host.handedBack)
    }

    companion object {
        const val TERMS = "http://127.0.0.1/terms"
        const val PRIVACY = "http://127.0.0.1/privacy"
    }
}
