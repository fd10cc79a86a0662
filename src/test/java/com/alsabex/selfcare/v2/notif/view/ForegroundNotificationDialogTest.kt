/*
 * Shows ForegroundNotificationDialogFragment over a bare FragmentActivity host and checks its
 * texts and where its positive button leads. Host implements FragmentNavigator and only records
 * each createFragment request, which is how the test sees the navigation. Koin gets a
 * LocalizationApi built over a proxy Retrofit API, whose every method returns null, and over
 * NoTexts. As a result, the button label comes out as its key, view.
 */
package com.alsabex.selfcare.v2.notif.view

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.listeners.FragmentNavigator
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.model.ForegroundNotification
import com.alsabex.localization.api.LocalizationRetrofitApi
import com.alsabex.localization.db.dao.LanguageDao
import com.alsabex.localization.db.LocalizationRoomDataBase
import com.alsabex.localization.repo.LocalizationRepositoryImpl
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.alsabex.localization.utility.LocalizationApi
import org.junit.Assert.assertEquals
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForegroundNotificationDialogTest {
    /**
     * Appends each requested id with its arguments and returns null, so no fragment is actually
     * shown; onNavigate reports false.
     */
    class Host : FragmentActivity(), FragmentNavigator {
        val opened = mutableListOf<Pair<Int, Bundle?>>()
        override fun createFragment(id: Int, isRoot: Boolean, args: Bundle?): Fragment? { opened += id to args; return null }
        override fun onNavigate(path: String?, args: Bundle?) = false
        override fun restoreState(savedState: Bundle?) {}
    }

    /** A text store never opened: with no texts loaded, each key reads as itself. */
    class NoTexts : LocalizationRoomDataBase() {
        /**
         * The DAO and the open helper both throw UnsupportedOperationException, so any attempt to
         * read stored texts would fail the test.
         */
        override fun languageDao(): LanguageDao = throw UnsupportedOperationException()
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() {}
    }

    @Test
    fun aNotificationShowsItsTextAndViewOpensTheNotificationsScreen() {
        // No texts loaded yet (the server's table is never fetched here): each key reads as itself.
        val noFetch = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalizationRetrofitApi::class.java)) { _, _, _ -> null }
        // Loaded before the host and the dialog are created, so both resolve this single
        // LocalizationApi.
        loadKoinModules(module { single { LocalizationApi(LocalizationRepositoryImpl(noFetch as LocalizationRetrofitApi, NoTexts())) } })
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = ForegroundNotificationDialogFragment().apply {
            arguments = bundleOf("ForegroundNotification" to ForegroundNotification("Bill ready", "Your bill is ready.", true))
        }
        dialog.show(host.supportFragmentManager, "ForegroundNotificationDialogFragment")
        // show() commits its transaction asynchronously; idling the main looper runs it, so that
        // requireView has a view.
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals("Bill ready", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Your bill is ready.", view.findViewById<TextView>(R.id.message).text.toString())
        assertEquals("view", view.findViewById<TextView>(R.id.positiveBtn).text.toString())

        // Advances the clock two seconds before the tap, as the other tests do before taps that
        // must take effect.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.findViewById<TextView>(R.id.positiveBtn).performClick()
        ShadowLooper.idleMainLooper()
        // 2002 is the notifications screen; the flag says the notification came from CleverTap.
        assertEquals(2002, host.opened.single().first)
        // The recorded arguments must be present, hence the !!, and must carry from_clevertap set
        // to true.
        assertTrue(host.opened.single().second!!.getBoolean("from_clevertap"))
        // A missing dialog counts as not showing, so the check holds once the click has dismissed
        // it.
        assertFalse(dialog.dialog?.isShowing ?: false)
    }
}
