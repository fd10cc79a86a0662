/*
 * Shows an intro screen: a swipeable pager of background images with dot indicators, an action
 * button, a login link and HTML terms text. On creation it draws edge to edge and may show an
 * invalid-user dialog. It then registers a deep-link broadcast receiver, routes any deep link in
 * the launching intent, and asks OnboardingViewModel for content, showing OnboardingFragment once
 * it loads. As a navigation host it forwards URLs to DeeplinkUtils and opens chat for container
 * 18002. onDestroy unregisters the receiver, and onPostCreate updates skip_version before the
 * version prompt check.
 */
package com.alsabex.selfcare.ui.activity

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.callback.MultiCallback
import chat.ChatIntentFactory
import com.alsabex.commonui.fragments.onboarding.OnboardingFragment
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import app.compat.Listener
import app.listeners.FragmentNavigator
import com.alsabex.selfcare.data.model.DeeplinkData
import app.databinding.PagerScreenBinding
import deeplink.DeeplinkRouter
import deeplink.DeeplinkUtils
import deeplink.NavigationHost
import ui.state.CompletedEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent
import com.alsabex.selfcare.ui.widget.HorizontalPager
import com.alsabex.selfcare.util.ErrorDialogs
import com.alsabex.selfcare.util.NoOpRunnable
import app.pager.PagerContentAdapter
import com.alsabex.selfcare.v2.main.onboarding.FetchOnboarding
import com.alsabex.selfcare.v2.main.onboarding.OnboardingLoaded
import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tasks.MultiPurposeReceiver

class SplashAnimationActivity : BaseFragmentActivity(), NavigationHost, FragmentNavigator,
    Listener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Provided lazily by Koin's viewModel delegate, scoped to this activity.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModel()

    /**
     * Inflated on first access, which is setContentView in onCreate; onDestroy reads the same
     * instance again.
     */
    val binding: PagerScreenBinding by lazy {
        PagerScreenBinding.inflate(layoutInflater)
    }
    /**
     * Built with selector 4; registered in onCreate and unregistered in onDestroy, so those two
     * calls must stay paired.
     */
    private val deepLinkReceiver: BroadcastReceiver = MultiPurposeReceiver(this, 4)

    /**
     * A null or blank URL, after trimming, returns false without navigating. Otherwise the
     * untrimmed url is passed on, with this activity in both of the first two arguments.
     */
    override fun onNavigate(url: String?, data: Bundle?): Boolean {
        val deepLink: String? = url?.trim()
        if (!TextUtils.isEmpty(deepLink)) {
            return DeeplinkUtils.handleDeeplink(this, this, url!!, data)
        }
        return false
    }

    override fun provideFragmentManager(): FragmentManager {
        return supportFragmentManager
    }

    override fun getHandler(): Handler {
        return handler
    }

    /**
     * Always reports no fragment, whatever the tag.
     */
    override fun hasFragment(tag: String?): Boolean {
        return false
    }

    /**
     * Delegates to createFragment but discards its result and always returns null.
     */
    override fun addFragment(container: Int, addToStack: Boolean, data: Bundle?): Fragment? {
        createFragment(container, addToStack, data)
        return null
    }

    /**
     * Stores the completed flag first, then pushes CompletedEvent into the view model's state.
     */
    override fun execute() {
        onboardingViewModel.onboardingPreferences.putBoolean("show_v2_onboarding_completed", true)
        onboardingViewModel.updateState(CompletedEvent)
    }

    override fun restoreState(data: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val findViewById: View = findViewById(android.R.id.content)
        val window: Window = getWindow()
        // Lets content draw behind the system bars; the insets listener set below receives the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController: WindowInsetsControllerCompat =
            WindowInsetsControllerCompat(window, findViewById)
        // Passing false asks for light icons on both bars, drawn over the transparent bar colors
        // set below.
        insetsController.setAppearanceLightStatusBars(false)
        insetsController.setAppearanceLightNavigationBars(false)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Int.MIN_VALUE)
        // A color of 0 is fully transparent ARGB.
        window.setStatusBarColor(0)
        window.setNavigationBarColor(0)
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById,
            MultiCallback(
                this,
                5
            )
        )
        // Runs when the launching intent carries logout_user=true. The dialog cannot be cancelled,
        // so it closes only through its OK button.
        if (getIntent().getBooleanExtra("logout_user", false)) {
            val dialog: Dialog = ErrorDialogs.buildDialog(
                this,
                getLocalizedString("dialog_error_message_user_invalid_header"),
                getLocalizedString("dialog_error_message_user_invalid"),
                NoOpRunnable(),
                null,
                getLocalizedString("ok"),
                "0",
                null
            )
            dialog.setCancelable(false)
            dialog.show()
        }
        val intent = IntentFilter("mx.wimmx.att.action.DEEP_LINK_ACTION")
        // Android 13 added export flags for runtime receivers; RECEIVER_NOT_EXPORTED keeps other
        // apps from sending to this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 4 = RECEIVER_NOT_EXPORTED
            registerReceiver(deepLinkReceiver, intent, 4)
        } else {
            registerReceiver(deepLinkReceiver, intent)
        }
        // Deeplink data read from the intent takes priority. The raw intent URI is checked only
        // when there is none, and is navigated only if it contains the branch scheme string.
        val deeplinkData: DeeplinkData? = DeeplinkUtils.readDeeplinkIntent(this.getIntent())
        if (deeplinkData != null) {
            DeeplinkRouter().onNotificationClick(deeplinkData, this)
        } else {
            val intentData = this.getIntent().getData()
            if (intentData != null && intentData.toString().contains(getString(R.string.branch_scheme), false)) {
                onNavigate(this.getIntent().getData().toString(), null)
            }
        }
        // Adds one SplashAnimationView page per image in the array. getResourceId yields -1 for an
        // entry that is not a resource.
        val typedArray: TypedArray = resources.obtainTypedArray(R.array.getstarted_images_bg)
        for (index in 0 until typedArray.length()) {
            val horizontalPager: HorizontalPager = binding.horizontalPager
            val bundle = Bundle()
            bundle.putInt("intro_image_bg_id", typedArray.getResourceId(index, -1))
            val page = SplashAnimationView(this, bundle)
            val pages = horizontalPager.pages
            pages.add(page)
            // keep the visible page while the adapter is replaced
            HorizontalPager.savedPageId = horizontalPager.currentItem
            // A new adapter over the whole page list is set on every iteration, so with 3 images
            // the adapter is replaced 3 times.
            horizontalPager.setAdapter(PagerContentAdapter(horizontalPager, pages))
            horizontalPager.setCurrentItem(HorizontalPager.savedPageId)
        }
        val horizontalPagerController = binding.pagerController
        horizontalPagerController.pager = binding.horizontalPager
        horizontalPagerController.selectedDotColor = ContextCompat.getColor(this, R.color.white)
        horizontalPagerController.unSelectedDotColor =
            ContextCompat.getColor(this, R.color.white_translucent)
        horizontalPagerController.dotRadius = 6
        horizontalPagerController.dotSpacing = 10
        binding.horizontalPager.setPagerController(binding.pagerController)
        // Resets to the first page after the restores done inside the loop.
        binding.horizontalPager.setCurrentItem(0)
        binding.dotsIndicator.attachTo(binding.horizontalPager)
        val actionButton = binding.actionButton
        actionButton.setText(getLocalizedString("Intro_Mobile_Plan"))
        actionButton.setOnClickListener(SplashClickListener(this, 0))
        val footerText = binding.footerText
        footerText.setText(getLocalizedString("signup_login_text"))
        val statusText = binding.statusText
        statusText.setText(getLocalizedString("Login_here"))
        statusText.setOnClickListener(SplashClickListener(this, 1))
        val hintText: TextView = binding.hintText
        hintText.setMovementMethod(LinkMovementMethod.getInstance())
        hintText.setText(Html.fromHtml(getLocalizedString("terms_conditions"), 0))
        // Recycled only after the loop has read every id; the array must not be used afterwards.
        typedArray.recycle()

        val onboardingViewModel = onboardingViewModel
        // The fetch is dispatched before observing; LiveData still delivers its latest value once
        // the observer becomes active.
        onboardingViewModel.onAction(FetchOnboarding(false))
        onboardingViewModel.state.observe(this, Observer<UiEvent> { event ->
            if (event is LoadingEvent) {
                return@Observer
            }
            if (event is RewardStateSuccess) {
                val value = event.value
                if (value is OnboardingLoaded) {
                    // The fragment manager restores a shown dialog fragment after recreation, so
                    // the tag check keeps a second OnboardingFragment from being added when state
                    // is delivered again.
                    if (supportFragmentManager.findFragmentByTag("OnboardingFragment") == null) {
                        // show_v2_onboarding is cleared as soon as the sheet is shown, while
                        // execute sets the separate completed flag.
                        onboardingViewModel.onboardingPreferences.putBoolean("show_v2_onboarding", false)
                        val bundle = bundleOf(
                            "x-items" to value.data.items,
                            "x-skip" to value.data.onSkip,
                            "x-hide-onskip" to value.data.hideOnSkip
                        )
                        (OnboardingFragment().apply { arguments = bundle }).show(
                            supportFragmentManager,
                            "OnboardingFragment"
                        )
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // An observer is removed only if the scroll container's tag holds a LiveData.
        // removeObserver matches by equality, so the freshly built SplashLoadObserver detaches
        // only an observer equal to it.
        val tag = binding.scrollContainer.tag
        if (tag is LiveData<*>) {
            tag.removeObserver(SplashLoadObserver(this))
        }
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onCreate having registered it.
        unregisterReceiver(deepLinkReceiver)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Raises skip_version to the installed version code when it is lower. For example, a
        // stored 40 with a current 42 becomes 42 before checkVersionPrompt runs.
        if (this.securePrefs().getInt2("skip_version") < appVersionProvider.value.getVersionCode()) {
            this.securePrefs().putInt(appVersionProvider.value.getVersionCode(), "skip_version")
        }
        this.checkVersionPrompt()
    }

    override fun createFragment(container: Int, addToStack: Boolean, data: Bundle?): Fragment? {
        // Only container id 18002 is handled. It opens chat with the bundle's channel as business
        // id, which is null if data or the key is missing, and every call returns null.
        if (container == 18002) {
            val businessId = data?.getString("channel")
            val intent: Intent = ChatIntentFactory().create(this, businessId)
            // The factory's intent is copied into a new Intent before starting.
            startActivity(Intent(intent))
        }
        return null
    }
}
