/*
 * Hosts the main screen: it wires an action delegate, a ScreenNavigator and the view binding, then
 * builds the bottom navigation once localized content is available. onCreate must create the
 * delegate before registerController uses it. It must also set the navigator before initObserver,
 * because initView only builds menu items when a navigator exists, and it must inflate the binding
 * before initView reads it. Back presses and screen-open requests go through the navigator's root
 * screen tags and fall back to the base activity when no navigator exists. Listeners and receivers
 * are added in onStart and removed in onStop, and Rx subscriptions are disposed in onDestroy.
 */
package com.alsabex.selfcare.v2.main

import actionhandling.ActionHandler
import actionregistry.ActionRegistry
import analytics.ProfileAnalytics
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import ui.binding.DebouncedClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alsabex.api.model.common.Action
import com.alsabex.commonui.fragments.onboarding.OnboardingFragment
import com.alsabex.localization.repo.LocalizationRepositoryImpl
import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.R
import com.alsabex.selfcare.dashboard.telco.view.cards.CvsWebViewFragment
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.data.local.user.CleverTapPreferences
import com.alsabex.selfcare.databinding.ActivityMainBinding
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.ui.shop.ShopFragment
import com.alsabex.selfcare.ui.di.WimOptionBottomSheetDialog
import com.alsabex.selfcare.util.DialogPresenter
import com.alsabex.selfcare.util.NotificationPermissionRequester
import com.alsabex.selfcare.util.WindowStyler
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.util.checkNotificationPermission
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.main.menu.data.MenuItems
import com.alsabex.selfcare.v2.main.navigation.data.Screen
import com.alsabex.selfcare.v2.main.onboarding.FetchOnboarding
import com.alsabex.selfcare.v2.main.onboarding.OnboardingLoaded
import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel
import com.alsabex.selfcare.v2.quiltV2.view.DashboardPagerFragment
import controllers.ActionController
import navigation.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import menu.BottomNavItem
import menu.BottomNavItemComparator
import navigation.MenuItemsComparator
import onboardingflow.OnboardingCallbacks
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tasks.MultiPurposeReceiver
import registration.RegistrationState
import timber.log.Timber
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess
import screens.ScreenFactory
import app.di.ToolbarPresenter
import uirefresh.OnUiRefreshRequiredListener
import uirefresh.UiRefreshStore
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import org.koin.android.ext.android.get

/**
 * Action lookup and controller registration are forwarded to actionDelegate, and the permission
 * dialog calls are forwarded to notificationPermissionRequester.
 */
class MainActivity : LegacyDashboardActivity(), OnboardingCallbacks, ActionHandler, ActionRegistry, DialogPresenter {

    /**
     * Inflated in onCreate before initObserver runs, since initView, the title refresh and back
     * handling all read it.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Assigned only in initView; the refresh listener calls loadAvatar through it.
     */
    lateinit var toolbarController: ToolbarPresenter

    /**
     * Created in onCreate; registerController and findActionHandler forward to it, so neither can
     * run before onCreate.
     */
    lateinit var actionDelegate: ActionDelegate

    /**
     * Nullable so that openScreen, isScreenVisible, back handling and initView can fall back to
     * base behaviour or an empty menu when no navigator is set.
     */
    var dashboardController: ScreenNavigator? = null

    /**
     * Registered in initContract; openWebView does nothing while it is still null.
     */
    var webViewLauncher: ActivityResultLauncher<Intent>? = null

    val notificationPermissionRequester = NotificationPermissionRequester()

    val userPreferences: UserPreferences by inject()

    val localizationHelper: LocalizationApi by inject()

    val profileAnalytics: ProfileAnalytics by inject()

    val onboardingViewModel: OnboardingViewModel by viewModel()

    val userSettings: CleverTapPreferences by inject()

    /**
     * Posts to the UI thread and skips the avatar reload once the activity is finishing or
     * destroyed; it is added in onStart and removed in onStop.
     */
    val mOnUiRefreshRequiredListener = object : OnUiRefreshRequiredListener {
        override fun onProfilePictureUpdated() {
            runOnUiThread {
                if (!isDestroyed && !isFinishing) {
                    toolbarController.loadAvatar()
                }
            }
        }
    }

    /**
     * Registered for the "mx.wimmx.attNotifAction" action in onStart and unregistered in onStop,
     * so it only receives broadcasts while the activity is started.
     */
    val attNotificationReceiver = MultiPurposeReceiver(this, 7)

    /**
     * Only tags the navigator recognises as screen tags are answered here. Such a tag is visible
     * only when it equals the top fragment tag and that fragment exists and is visible. For
     * example, asking about home while shop is on top returns false, and other tags go to the base
     * implementation.
     */
    override fun isScreenVisible(tag: String?): Boolean {
        val navigator = dashboardController
        if (navigator != null && navigator.isScreenTag(tag)) {
            val current = dashboardController ?: return false
            val currentTag = current.getTopFragmentTag()
            // Without this check, a null tag would match a null top tag and lookup would continue
            // on a fragment that does not exist.
            if (currentTag == null && tag == null) return false
            val fragment = current.fragmentManager.findFragmentByTag(currentTag)
            return tag == currentTag && fragment != null && fragment.isVisible
        }
        return super.isScreenVisible(tag)
    }

    /**
     * Known ids are turned into a bottom-navigation selection rather than a direct fragment
     * transaction. For example, 3202 maps to Screen.SHOP and selects its menu item. The result is
     * whatever fragment already carries that screen tag, or null if none is attached or it is not
     * a BaseFragment; unknown ids go to the base implementation.
     */
    override fun openScreen(screenId: Int, addToBackStack: Boolean, bundle: Bundle?): Fragment? {
        // The profile shortcut opens the onboarding flow instead of a screen
        if (screenId == 3024) {
            showOnboardingDialog()
            profileAnalytics.trackViewProfileClick()
            return null
        }
        if (dashboardController != null) {
            val screen = when (screenId) {
                1001 -> Screen.HOME
                1005 -> Screen.HELP
                3202 -> Screen.SHOP
                3203 -> Screen.REWARDS
                else -> null
            }
            if (screen != null) {
                // The bundle travels with the menu selection, so the navigation binder sees the
                // same arguments as a direct open.
                binding.bottomNavigationView.selectMenuItem(dashboardController?.getMenuItemId(screen), bundle)
                return dashboardController?.fragmentManager?.findFragmentByTag(screen.tag) as? BaseFragment
            }
        }
        return super.openScreen(screenId, addToBackStack, bundle)
    }

    /**
     * Base clearing always runs first; without a navigator nothing more is done.
     */
    override fun clearNavigation() {
        super.clearNavigation()
        val navigator = dashboardController ?: return
        val fragmentManager = navigator.fragmentManager
        for (i in fragmentManager.backStackEntryCount until 0) {
            if (navigator.isScreenTag(fragmentManager.fragments[i].tag)) break
            fragmentManager.popBackStack()
        }
    }

    /**
     * Runs from initObserver, right away or after language content loads. With no navigator the
     * item list stays empty, which hides the bottom bar.
     */
    fun initView() {
        toolbarController = ToolbarPresenter(binding.appToolbar, this)
        val bottomNav = binding.bottomNavigationView

        val menuItems: List<BottomNavItem> = if (dashboardController != null) {
            MenuItems.values()
                .sortedWith(MenuItemsComparator())
                .map {
                    BottomNavItem(
                        it.order,
                        it.itemId,
                        it.titleId,
                        it.iconImage,
                        it.widgetId,
                        R.layout.toolbar_menu_v2
                    )
                }
                .toMutableList()
        } else ArrayList()
        val userId: String = get<CredentialsPreferences>().userId
        // Shown only with at least two items; a single item or none sets it to GONE.
        bottomNav.visibility = if (menuItems.size > 1) View.VISIBLE else View.GONE
        with(bottomNav) {
            // Both the stored item list and the menu are cleared first, so a repeated initView
            // does not duplicate entries.
            this.menuItems.clear()
            menu.clear()
            this.menuItems.addAll(menuItems)
            // The position argument menu.size() appends each item after the previous one, in
            // BottomNavItemComparator order.
            menuItems.sortedWith(BottomNavItemComparator()).forEach { item ->
                val menuItem = menu.add(0, item.itemId, menu.size(), getLocalizedString(item.title))
                val icon = item.icon
                // An icon of -1 marks an item that stays disabled and gets no icon.
                menuItem.isEnabled = icon != -1
                if (icon != -1) menuItem.setIcon(icon)
            }

            // Treats the first child of the bottom bar as the group that holds one view per menu
            // item.
            val menuView = getChildAt(0) as ViewGroup
            for (i in 0 until menuView.childCount) {
                val iconView = menuView.getChildAt(i)
                iconView.setOnLongClickListener { true } // Disabled long click tooltip
                TooltipCompat.setTooltipText(iconView, null) // Disabled hover tooltip
            }

            // Menu clicks are handled by MainNavigationBinder, and HOME is selected at startup.
            setMenuClickListener(MainNavigationBinder(this@MainActivity, this, this))
            selectMenuItem(dashboardController?.getMenuItemId(Screen.HOME), null)
        }
        // The debounced listener drops rapid repeat taps. Each accepted tap logs the stored
        // "user_selected_tab" value and opens the bottom sheet with empty arguments.
        binding.fabProfile.setOnClickListener(object : DebouncedClickListener() { override fun onSingleClick(view: View) {
            trackEvent("click_wim", userSettings.getString("user_selected_tab"))
            val wimBottomSheetDialog = WimOptionBottomSheetDialog()
            wimBottomSheetDialog.arguments = Bundle.EMPTY
            wimBottomSheetDialog.show(supportFragmentManager, "WimBottomSheetDialog")
        } })
    }

    fun requestNotificationPermission(
        activity: MainActivity,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        notificationPermissionRequester.requestNotificationPermission(activity, onSuccess, onFailure)
    }

    /**
     * Called from onStart and onOnboardingFinished. The rationale callback shows a localized
     * dialog whose positive button goes to NotificationRationaleListener. The last callback
     * re-enters this method, so each time checkNotificationPermission invokes it the whole check
     * starts over.
     */
    fun askNotificationPermissionIfNeeded() {
        checkNotificationPermission(
            this,
            this,
            {
                val dialog = CommonDialog.create {
                    title = getLocalizedString("rationale_notifications_title")
                    message = getLocalizedString("rationale_notifications_message")
                    positiveButton = getLocalizedString("rationale_notifications_positive_button")
                    negativeButton = getLocalizedString("rationale_notifications_negative_button")
                }
                dialog.positiveListener = NotificationRationaleListener(this)
                dialog.show(supportFragmentManager, CommonDialog.TAG)
            },
            { askNotificationPermissionIfNeeded() }
        )
    }

    /**
     * Actions missing a type or data are dropped silently. Others go to the first handler the
     * delegate finds, with nothing excluded, and are only logged when no handler matches.
     */
    override fun handleAction(action: Action?, bundle: Bundle?) {
        if (action?.type != null && action.data != null) {
            val handler = findActionHandler(action, null)
            if (handler != null) {
                handler.handleAction(action, bundle)
            } else {
                Timber.d("Unable to handle action: ${action.type}")
            }
        }
    }

    override fun registerController(controller: ActionController, lifecycleOwner: LifecycleOwner?) {
        actionDelegate.registerController(controller, lifecycleOwner)
    }

    override fun findActionHandler(action: Action?, exclude: ActionHandler?): ActionHandler? {
        return actionDelegate.findActionHandler(action, exclude)
    }

    /**
     * Runs when onboarding ends: it re-asks for notification permission, refreshes the dashboard
     * and reloads the first-register flag from preferences.
     */
    override fun onOnboardingFinished() {
        askNotificationPermissionIfNeeded()
        dashboardController?.dashboardFragment?.onRefresh()
        RegistrationState.setFirstRegister(userPreferences.getBoolean("first_register"))
    }

    /**
     * Results of the launched activity are delivered to DashboardCallbacks.
     */
    override fun openWebView(bundle: Bundle) {
        val intent = Intent(this, WebViewActivity::class.java).putExtras(bundle)
        webViewLauncher?.launch(intent)
    }

    /**
     * Order matters here. An open CvsWebViewFragment refreshes the dashboard before default back
     * handling. Without a navigator the press is ignored. For a non-root top entry, its child back
     * stack is popped first, otherwise default back runs if canGoBack allows it. At a root screen,
     * back leaves for the home tab, and back on a visible home finishes the activity.
     */
    override fun onBackPressed() {
        if ((supportFragmentManager.findFragmentByTag("CvsWebViewFragment") as? CvsWebViewFragment) != null) {
            dashboardController?.dashboardFragment?.onRefresh()
            super.onBackPressed()
            return
        }
        val navigator = dashboardController ?: return
        val isRoot = navigator.isScreenTag(navigator.getTopFragmentTag())
        val fragmentManager = navigator.fragmentManager
        if (!isRoot) {
            val count = fragmentManager.backStackEntryCount
            if (count <= 0) {
                if (canGoBack()) super.onBackPressed()
                return
            }
            // An unnamed or missing top entry falls through to the home screen handling below
            val fragment = fragmentManager.getBackStackEntryAt(count - 1).name
                ?.let { fragmentManager.findFragmentByTag(it) }
            if (fragment != null) {
                if (fragment.childFragmentManager.backStackEntryCount > 0) {
                    fragment.childFragmentManager.popBackStack()
                } else if (canGoBack()) {
                    super.onBackPressed()
                }
                return
            }
        }
        val homeTag = Screen.HOME.tag
        val isHomeVisible = fragmentManager.fragments
            .any { fragment -> fragment.tag == homeTag && fragment.isVisible }
        if (isHomeVisible) {
            finish()
        } else {
            binding.bottomNavigationView.selectMenuItem(dashboardController?.getMenuItemId(Screen.HOME), null)
        }
    }

    /**
     * Start-up order: the window bars are styled, the action delegate is created and registered,
     * then the navigator, binding and content view are set up. After that come the result
     * contract, the observers and the permission requester.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyler(window!!, this).setSystemBarsAppearance(android.R.attr.colorBackground, true)

        val delegate = ActionDelegate.create(this)
        actionDelegate = delegate
        registerController(MainActionController(delegate, this, disposables), null)

        dashboardController = ScreenNavigator(this, supportFragmentManager, ScreenFactory(), MainActivityBinder(this))
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The listener returns the insets unchanged instead of letting the root view apply them
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }

        initContract()
        initObserver()
        notificationPermissionRequester.register(this)
        // Loads the first-register flag at creation; onOnboardingFinished loads it again later.
        RegistrationState.setFirstRegister(userPreferences.getBoolean("first_register"))
    }

    private fun initContract() {
        // registerForActivityResult has to be called before the activity is started, which is why
        // this runs from onCreate.
        webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardCallbacks(this))
    }

    /**
     * Only walks top-level fragments of supportFragmentManager. Pager fragments refresh all their
     * tabs, shop fragments refresh themselves, and all others are only logged.
     */
    fun refreshPages() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            Timber.d("Fragment Name: ${fragment.javaClass.simpleName}")
            if (fragment is DashboardPagerFragment) {
                fragment.refreshAllTabs()
            } else if (fragment is ShopFragment) {
                fragment.onRefresh()
            }
        }
    }

    /**
     * With cached translations the view is built at once. Otherwise content is fetched on the io
     * scheduler and initView runs on the main thread whether the fetch succeeds or fails. Both
     * subscriptions are added to disposables, which onDestroy disposes.
     */
    private fun initObserver() {
        val translations = localizationHelper.repository.contentCache
        if (!translations.isNullOrEmpty()) {
            initView()
        } else {
            val observer = (localizationHelper.repository as LocalizationRepositoryImpl).getAllLanguageContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ initView() }, { initView() })
            disposables.addDisposable(observer)
        }
        disposables.addDisposable(
            localizationHelper.latestSubject.subscribe({ changed ->
                if (changed == true) {
                    val bottomNav = binding.bottomNavigationView
                    val menu = bottomNav.menu
                    for (i in 0 until menu.size()) {
                        // Titles are matched to stored items by index; a true emission relabels
                        // every menu item in the current language.
                        menu.getItem(i).title = getLocalizedString(bottomNav.menuItems[i].title)
                    }
                }
            }, Timber.Forest::e)
        )
    }

    /**
     * Asks the view model to fetch onboarding content, and only a success carrying
     * OnboardingLoaded shows the fragment. "show_v2_onboarding" is written false before the
     * fragment is shown.
     */
    private fun showOnboardingDialog() {
        onboardingViewModel.onAction(FetchOnboarding(true, true))
        // Earlier observers are removed before one is added. The tag check below keeps a second
        // success from showing a second dialog.
        onboardingViewModel.state.removeObservers(this)
        onboardingViewModel.state.observe(this) { state ->
            when (state) {
                is ErrorEvent, LoadingEvent, CompletedEvent -> {}
                is RewardStateSuccess -> {
                    val result = state.value
                    if (result is OnboardingLoaded) {
                        val onboarding = result.data
                        if (supportFragmentManager.findFragmentByTag("OnboardingFragment") == null) {
                            onboardingViewModel.onboardingPreferences.putBoolean("show_v2_onboarding", false)
                            val bundle = bundleOf(
                                "x-items" to onboarding.items,
                                "x-skip" to onboarding.onSkip,
                                "x-hide-onskip" to onboarding.hideOnSkip
                            )
                            val fragment = OnboardingFragment()
                            fragment.arguments = bundle
                            // showNow commits synchronously, so the tag check sees this fragment
                            // on any later emission.
                            fragment.showNow(supportFragmentManager, "OnboardingFragment")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Subscriptions are disposed before the base teardown, so no callback reaches views
        // afterwards.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls return the newest one.
        setIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (application as AmApplication).activityListeners.add(this)

        // The coroutine runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            (application as AmApplication).onMainScreenReady()
            // Raises "skip_version" to the current version code only when the stored value is
            // lower (stored 10, current 12 stores 12) before checkVersionPrompt runs.
            if (appPreferences().getInt2("skip_version") < appVersionProvider.value.getVersionCode()) {
                appPreferences().putInt(appVersionProvider.value.getVersionCode(), "skip_version")
            }
            checkVersionPrompt()
        }
    }

    override fun onStart() {
        super.onStart()
        val uiRefresh = UiRefreshStore
        // The store keeps whatever addUpdatesNotifier returns, so this result must be written back
        // for onStop's removal to find the listener.
        uiRefresh.updatesNotifier = uiRefresh.addUpdatesNotifier(mOnUiRefreshRequiredListener, uiHandler, uiRefresh.updatesNotifier)
        // The permission check repeats on every start, not only the first.
        askNotificationPermissionIfNeeded()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            attNotificationReceiver,
            IntentFilter().apply {
                addAction("mx.wimmx.attNotifAction")
            }
        )
    }

    override fun onStop() {
        super.onStop()
        val uiRefresh = UiRefreshStore
        // Mirrors onStart: the listener is removed and the receiver unregistered, so neither fires
        // while the activity is stopped.
        uiRefresh.updatesNotifier = uiRefresh.removeListener(uiRefresh.updatesNotifier, mOnUiRefreshRequiredListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(attNotificationReceiver)
    }

    /**
     * Intentionally does nothing.
     */
    override fun onUserLeaveHint() {

    }

    /**
     * Forwards to the requester registered in onCreate, passing through the rationale, success and
     * failure callbacks.
     */
    override fun show(
        activity: ComponentActivity,
        onShowRationale: () -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        notificationPermissionRequester.show(activity, onShowRationale, onSuccess, onFailure)
    }
}
