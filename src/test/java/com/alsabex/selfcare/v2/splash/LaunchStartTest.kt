package com.alsabex.selfcare.v2.splash

import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import preferences.GlobalConfigPreferences
import stubs.selfcare.core
import harness.StandInStart.waitFor
import harness.StartedTest
import io.reactivex.plugins.RxJavaPlugins

/**
 * Pending until the start's cycle builds: on the first start LaunchActivity (from AmApplication's Koin graph)
 * fetches the server's global config, stores it, fetches the server's texts in the language the config names,
 * and only then leads a user who is not logged in on to the welcome pager.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchStartTest : StartedTest() {
    @Test
    fun theFirstStartStoresTheServersConfigAndTextsBeforeTheWelcomePager() {
        server.core.languageCode = "es"
        server.core.currency["code"] = "CLP"

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var started = shadowOf(launch).nextStartedActivity
        repeat(400) {
            if (started != null) return@repeat
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(25)
            started = shadowOf(launch).nextStartedActivity
        }

        assertEquals(SplashAnimationActivity::class.java.name, started.component!!.className)
        assertEquals("CLP", GlobalConfigPreferences(RuntimeEnvironment.getApplication()).getString("currency_code"))
        assertEquals("Inicia sesión", getLocalizedString("login_title"))
    }

    @Test
    fun aLaterStartWhoseBackgroundRefreshIsRefusedLeadsOnWithoutAnUnhandledError() {
        val unhandled = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        try {
            val first = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            waitFor { shadowOf(first).nextStartedActivity }
            fun configCalls() = server.requests.count { "global_config" in it.path!! }
            val calls = configCalls()
            // Three minutes on, the stored texts are due for a refresh, which the server refuses.
            LocalizationPreferences(RuntimeEnvironment.getApplication()).putLong(System.currentTimeMillis() - 180000, "last_updated_time")
            server.core.rateLimitError = "busy"
            val later = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            assertEquals(SplashAnimationActivity::class.java.name, waitFor { shadowOf(later).nextStartedActivity }.component!!.className)
            waitFor { configCalls().takeIf { it > calls } }
            settle()
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            server.core.rateLimitError = null
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
