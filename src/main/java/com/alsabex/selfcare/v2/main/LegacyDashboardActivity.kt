package com.alsabex.selfcare.v2.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics3.FirebaseEventTracker
import app.listeners.FragmentNavigator
import app.store.RootStore
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.core.repository.TelcoRepositoryV4
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import config.ConfigRepository
import events.CommonEventTransportManager
import com.alsabex.selfcare.ui.activity.BaseFragmentActivity
import deeplink.DeeplinkUtils
import deeplink.NavigationHost
import i18nconfig.NotificationItem
import io.reactivex.disposables.CompositeDisposable
import mx.wimmx.att.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import screens.ScreenFactory

/**
 * Base of the dashboard (MainActivity): it opens the app's screens by their numeric id, through
 * [ScreenFactory], over the tabs in R.id.root_container, each on the back stack under its tag; it
 * follows deep links, and it holds the screen's subscriptions, its handlers, the tasks that wait
 * for the UI and its analytics events.
 */
abstract class LegacyDashboardActivity : BaseFragmentActivity(), FragmentNavigator, NavigationHost {

    val disposables = CompositeDisposable()

    val eventTracker: FirebaseEventTracker by inject()

    val uiHandler = Handler(Looper.getMainLooper())

    /** Tasks queued for the ready UI; they are run once and dropped. */
    val pendingTasks = ArrayList<Runnable>()

    val screenFactory = ScreenFactory()

    private var uiReady = false

    fun isUiReady() = uiReady

    /** The app settings store (skipped app version and the like). */
    fun appPreferences() = securePrefs()

    /** An analytics event of this screen, with [action] as its screen name. */
    fun trackEvent(eventName: String, action: String?) {
        eventTracker.logFirebaseEvent(eventName, action, HashMap())
    }

    /** The app's controllers (AppControllers). */
    fun controller() = (application as AmApplication).remoteSettings.value

    /** Hears the in-app notification the user opens (add-on store), while the screen is started. */
    private val notificationListener = DashboardUiListener(this, 1)

    override fun onStart() {
        super.onStart()
        val store = RootStore.instance.addonStore
        store.items = store.addUpdatesNotifier(notificationListener, uiHandler, store.items)
    }

    override fun onStop() {
        super.onStop()
        val store = RootStore.instance.addonStore
        store.items = store.removeListener(store.items, notificationListener)
    }

    /** The ready screen shows the in-app notifications still pending, one at a time (NotificationController's queue). */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        uiReady = true
        val sender = (controller() as AppControllers).internalController.commonEventSender
        sender.items.toList().forEach { sender.showDialog(it as NotificationItem, true) }
    }

    /** Hears the end of a log-out this screen started. */
    private val registrationListener = LegacyDashboardDeactivationCallback(this)

    /** Logs out: the server ends the session, then the stored user data is cleared (see [onDeactivated]). */
    fun startDeactivation() {
        val transport = get<CommonEventTransportManager>() as ConfigRepository
        if (registrationListener !in transport.registrationListeners) transport.registrationListeners += registrationListener
        disposables.add(get<TelcoRepositoryV4>().doDeactivation())
    }

    /** After a log-out: back to the start screen (log-in and sign-up), closing the app's screens. */
    fun onDeactivated() {
        startActivity(Intent(this, SplashAnimationActivity::class.java))
        setResult(RESULT_CANCELED)
        finishAffinity()
    }

    override fun onDestroy() {
        (get<CommonEventTransportManager>() as ConfigRepository).registrationListeners -= registrationListener
        uiReady = false
        pendingTasks.clear()
        handler.removeCallbacksAndMessages(null)
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Whether the fragment under [tag] is shown. */
    open fun isScreenVisible(tag: String?): Boolean =
        tag != null && supportFragmentManager.findFragmentByTag(tag)?.isVisible == true

    /**
     * Opens screen [screenId] with [bundle] and gives its fragment, or null for an id the factory
     * doesn't know. A dialog screen is shown as a dialog; any other is added over the current screen,
     * on the back stack when [addToBackStack]. The bundle's `clear_all_fragments_from_stack` first
     * closes the screens open over the tabs.
     */
    open fun openScreen(screenId: Int, addToBackStack: Boolean, bundle: Bundle?): Fragment? {
        val fragment = screenFactory.createFragment(screenId, bundle) ?: return null
        val tag = screenFactory.tagFor(screenId)
        if (fragment is DialogFragment) {
            fragment.show(supportFragmentManager, tag)
            return fragment
        }
        if (bundle?.getBoolean("clear_all_fragments_from_stack") == true) clearNavigation()
        val transaction = supportFragmentManager.beginTransaction()
        // Shown alone: the visible screens under it, and the help screens open over the tabs, are hidden until back.
        supportFragmentManager.fragments
            .filter { it.isVisible && (it.id == R.id.root_container || it.id == R.id.help_root_container) }
            .forEach { transaction.hide(it) }
        transaction.add(R.id.root_container, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        if (supportFragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
        return fragment
    }

    /** Closes every screen on the back stack, back to the tabs, at once (a screen opened next hides the tab shown then). */
    open fun clearNavigation() {
        if (supportFragmentManager.backStackEntryCount > 0 && !supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStackImmediate(
                supportFragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /** Back may leave the current screen unless the activity is going away or its state is saved. */
    open fun canGoBack(): Boolean = !isFinishing && !supportFragmentManager.isStateSaved

    abstract fun openWebView(bundle: Bundle)

    /**
     * A screen asked for by id: a root screen replaces the open ones, any other goes on the back stack.
     * The log-out (3001) is no screen: it asks for confirmation first.
     */
    override fun createFragment(id: Int, isRoot: Boolean, args: Bundle?): Fragment? {
        if (id == 3001) {
            LegacyDashboardRunnable(this, 2).run()
            return null
        }
        if (isRoot) clearNavigation()
        return openScreen(id, true, args)
    }

    fun createFragmentForPage(id: Int, addToBackStack: Boolean, args: Bundle?): Fragment? =
        openScreen(id, addToBackStack, args)

    override fun onNavigate(path: String?, args: Bundle?): Boolean =
        !path.isNullOrBlank() && DeeplinkUtils.handleDeeplink(this, this, path, args)

    override fun provideFragmentManager(): FragmentManager = supportFragmentManager

    override fun getHandler(): Handler = handler

    override fun hasFragment(tag: String?): Boolean = supportFragmentManager.findFragmentByTag(tag) != null

    /** A deep link's screen, opened like any other screen asked for by id (as the splash's host does), so back closes it. */
    override fun addFragment(container: Int, addToStack: Boolean, data: Bundle?): Fragment? =
        createFragment(container, addToStack, data)

    /** Opens the page a screen hands over (its `x-url` and web-view extras) in the web view. */
    override fun restoreState(savedState: Bundle?) {
        savedState?.let { openWebView(it) }
    }

    companion object {
        const val ANIM_SLIDE_LEFT_TO_RIGHT = 1
    }
}
