/*
 * Runs the app's launch screen: it draws the logo edge to edge, sets up crash reporting, and waits
 * for the view model's launch result. Each result builds the intent for the next screen into
 * nextIntent, starts the launch API calls and posts a runnable one second later. That runnable
 * begins observing the view model's UI state and feeds it to handleUIState. There, success either
 * adds the consent web view or calls navigateToNext, which reads nextIntent. Errors show a
 * rate-limit dialog or a retry/close alert.
 */
package com.alsabex.selfcare.v2.splash

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.clickstream.InstrumentationUtils
import com.alsabex.api.retrofit.exception.RateLimitException
import com.alsabex.fbrc.CrashlyticsRC
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter
import com.alsabex.selfcare.ui.activity.BaseFragmentActivity
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.consent.ConsentListener
import com.alsabex.selfcare.v2.consent.ConsentWebviewFragment
import com.alsabex.selfcare.v2.splash.viewmodel.LaunchAppAction
import com.alsabex.selfcare.v2.splash.viewmodel.LaunchViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.ConfigHelper
import constants.PreferenceKeys
import app.databinding.SplashBinding
import deeplink.DeeplinkUtils
import destination.ConfigureUtil
import flags.PendingFlags
import org.koin.java.KoinJavaComponent
import logging.Logger2
import app.network.request.NetworkUtils
import org.json.JSONObject
import zalvozo.TraceManager
import ratelimit.RateLimitErrorDialog
import ui.state.ErrorEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent

class LaunchActivity : BaseFragmentActivity(), ConsentListener {

    /**
     * Assigned in onCreate before any observer, navigateToNext or onDestroy reads it.
     */
    lateinit var activitySplashBinding: SplashBinding

    /**
     * Filled by the result observer; while it is null, navigateToNext only updates the consent
     * flag and starts nothing.
     */
    private var nextIntent: Intent? = null

    /**
     * Holds the last rate-limit dialog added, so a second one is not stacked while the first is
     * still showing.
     */
    private var errorDialog: RateLimitErrorDialog? = null

    /**
     * Public because LaunchActivityRunnable and LaunchActivityDialogListener reach the view model
     * through the activity.
     */
    val viewModel: LaunchViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<LaunchViewModel>()
    }

    private val crashlyticsRC: CrashlyticsRC by lazy {
        FirebaseHelper.create(CrashlyticsRC::class.java)
    }

    /**
     * Posted on the logo view one second after each launch result and removed again in onDestroy.
     */
    private val runnable = LaunchActivityRunnable(this)

    /**
     * A null action gives false; otherwise the trimmed action is compared to either constant
     * ignoring case, so " Action_Generic_Text" matches.
     */
    private fun isNotificationIntent() =
        intent.action?.trim()?.equals(ACTION_GENERIC_TEXT, true) == true || intent.action?.trim()
            ?.equals(ACTION_LIVE_CHAT_NOTIFICATION, true) == true

    fun handleUIState(uiState: UiEvent) {
        Logger2.logger.log("Config Response: $uiState")
        when (uiState) {
            is RewardStateSuccess -> {
                // A missing result counts as no consent, which goes straight to navigateToNext.
                val shouldShowConsent = viewModel.result.value?.shouldShowConsent ?: false
                if (shouldShowConsent) {
                    val urls = ArrayList<String>()
                    arrayOf(R.string.terms_and_condition_url, R.string.privacy_policy_url)
                        .map { getString(it) }
                        .forEach {
                            urls.add(it)
                        }
                    // Both URLs are always added, so the list is never empty; the fragment is
                    // added and navigateToNext is not called from this branch.
                    supportFragmentManager?.takeIf { urls.isNotEmpty() }?.apply {
                        val bundle = Bundle()
                        bundle.putStringArrayList("x-consent-urls", urls)
                        val consentWebviewFragment = ConsentWebviewFragment()
                        consentWebviewFragment.arguments = bundle
                        commit {
                            add(
                                R.id.clRoot,
                                consentWebviewFragment,
                                "ConsentWebviewFrag"
                            )
                        }
                    } ?: navigateToNext()
                } else {
                    navigateToNext()
                }
            }
            is ErrorEvent -> {
                if (uiState.error is RateLimitException) {
                    val rateLimitResponse = uiState.error.rateLimitResponse
                    val errorDialog = errorDialog
                    // False when no dialog was made yet or its dialog is not created.
                    val isWindowOpened = errorDialog?.dialog?.isShowing ?: false
                    // Skips adding a fragment to a destroyed activity and avoids a second dialog
                    // while one is showing.
                    if (!isDestroyed && !isWindowOpened) {
                        val cl = RateLimitErrorDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("dialog_data_key", rateLimitResponse)
                        cl.arguments = bundle
                        this@LaunchActivity.errorDialog = cl
                        val fm = supportFragmentManager
                        // commitAllowingStateLoss lets the dialog be added even if the state
                        // arrives after the activity saved its state, where a plain commit would
                        // throw.
                        fm.beginTransaction().add(cl, "SeverLoadErrorDialog").commitAllowingStateLoss()
                    }
                } else {
                    // Any other error gets a modal alert: the positive button (0) reruns the
                    // launch calls, the negative one (1) finishes the activity.
                    val builder = MaterialAlertDialogBuilder(
                        this@LaunchActivity,
                        R.style.ThemeOverlay_App_MaterialAlertDialog
                    )
                    builder
                        .setTitle("¡Ups! Algo salió mal.")
                        .setMessage("¡Parece que aquí se está llenando un poco! Vuelve a consultar más tarde y estaremos listos para ti.")
                        .setPositiveButton("rever", LaunchActivityDialogListener(this@LaunchActivity, 0))
                        .setNegativeButton("Cerrar", LaunchActivityDialogListener(this@LaunchActivity, 1)).create().apply {
                            // Not cancelable, so the alert can only be left through one of its two
                            // buttons.
                            setCancelable(false)
                            setCanceledOnTouchOutside(false)
                        }.show()
                }
            }
            else -> {}
        }
    }

    override fun navigateToNext() {
        // Clears SHOW_CONSENT only when the current result asked for consent.
        viewModel.result.value?.let {
            if (it.shouldShowConsent) viewModel.settings.putBoolean(PreferenceKeys.SHOW_CONSENT, false)
        }
        nextIntent?.let {
            // The logo is the shared element, under transition name "robot", for the next screen.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                this@LaunchActivity,
                activitySplashBinding.splashLogoImage, "robot"
            )
            // API 34 and later use overrideActivityTransition; older versions fall back to
            // overridePendingTransition with the same fades.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            TraceManager.getInstance().recordTrace(LAUNCH_FLOW_TRACE)
            startActivity(it, options.toBundle())
            // Finishes after the shared-element transition ends, so this screen does not stay on
            // the back stack.
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge layout with transparent bars; light appearance is off, so bar icons are
        // drawn light over the splash.
        with(window) {
            @Suppress("DEPRECATION")
            WindowCompat.setDecorFitsSystemWindows(this, false)

            WindowInsetsControllerCompat(this, findViewById(android.R.id.content))
                .apply {
                    isAppearanceLightStatusBars = false
                    isAppearanceLightNavigationBars = false
                    addFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    )
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                }
        }

        activitySplashBinding = SplashBinding.inflate(layoutInflater)
        setContentView(activitySplashBinding.rootLayout)
        activitySplashBinding.splashLogoImage.setImageResource(R.drawable.wim_logo)
        activitySplashBinding.brandImage.setImageResource(R.drawable.login)
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Records the remote flag as a custom crash key before collection is switched on.
        crashlyticsRC.isChatWidgetServiceDisabled().run {
            crashlytics.setCustomKey(
                "ChatWidgetServiceDisabled",
                this.toString()
            )
        }
        crashlytics.setCrashlyticsCollectionEnabled(true)

        val creds = CredentialsPreferences(this.applicationContext.applicationContext)
        val phoneNumberFormatter = KoinJavaComponent.inject<PhoneNumberFormatter>(PhoneNumberFormatter::class.java)

        if (creds.getBoolean("registered")) {
            FirebaseCrashlytics.getInstance().log(phoneNumberFormatter.value.getFormattedPhoneNumber())
        }

        ClevertapUtils.onScreenChanged(CLEVER_TAP_APP_OPEN_EVENT)
        // These two calls run before the task-root check, so they happen even when the activity
        // finishes at once.
        viewModel.updateAppLaunchEvent()
        viewModel.syncServerSettingOnFirstLaunch()

        // Opened on top of an existing task and not from a notification: close at once; returning
        // here means no observer is set and no navigation happens.
        if (isTaskRoot().not() && isNotificationIntent().not()) {
            finish()
            return
        }

        // Runs on every result emission; each run rebuilds the intent, replaces nextIntent, starts
        // the launch calls again and posts the runnable again.
        viewModel.result.observe(this, Observer {
            InstrumentationUtils.sendAction(
                "4e053794-3912-4a79-ba43-e007f91a826e",
                ViewIdentifierType.uuid,
                UserAction.VIEW_LOADED,
                null
            )
            var savedIntent = Intent()

            when {
                // Registered, not from a notification, and online: target the class named by
                // string with a logged-in flag. Registered in other cases: go to telco activation
                // or the configured destination. Not registered: open SplashAnimationActivity.
                it.registered -> if (isNotificationIntent().not() && NetworkUtils.isNetworkAvailable(this@LaunchActivity)) {
                    val component = ComponentName(
                        packageName,
                        "com.alsabex.selfcare.UserRefreshLoginFragment"
                    )
                    savedIntent.component = component
                    val bundle = Bundle()
                    bundle.putBoolean("NAV_FORLOGGED_IN_USER", true)
                    savedIntent.putExtras(bundle)
                } else {
                    if (it.isSelectedTelcoActivatedAndLegacyUser) {
                        // The fresh empty intent is handed over for the helper to work with;
                        // savedIntent is not replaced here.
                        ConfigHelper.navigateToTelcoActivation(this@LaunchActivity, savedIntent)
                    } else {
                        savedIntent = ConfigureUtil()
                            .configureRegisteredUserDestination(
                                this@LaunchActivity,
                                null
                            )
                    }
                }

                else -> savedIntent.setClass(
                    this@LaunchActivity,
                    SplashAnimationActivity::class.java
                )
            }

            // No referring params are supplied here, so the deeplink block below never runs.
            val branchReferringParams: JSONObject? = null

            if (branchReferringParams != null) {
                val deepLinkData = DeeplinkUtils.parseDeeplink(branchReferringParams)

                if (deepLinkData.clickBranchLink) {
                    val preferences = viewModel.preferences
                    preferences.putString("product_id", deepLinkData.productId.takeIf { id -> id.isNotEmpty() })
                    preferences.putString("link_type", deepLinkData.linkType.takeIf { type -> type.isNotEmpty() })
                    preferences.putString("source", deepLinkData.source.takeIf { source -> source.isNotEmpty() })
                    savedIntent.putExtra("deeplink_data_key", deepLinkData)
                }
            }

            // The launch intent's extras, action and data are copied onto the next intent, so the
            // next screen sees the original payload. Extras with the same key overwrite the
            // logged-in flag bundle.
            val extras = intent.extras

            if (extras != null) {
                savedIntent.putExtras(extras)
            }

            savedIntent.action = intent.action

            val data = intent.data
            if (data != null) savedIntent.data = data

            nextIntent = savedIntent
            // The pending action is read on each result and passed into the launch calls.
            val action = PendingFlags.getAction(this@LaunchActivity)

            viewModel.callAllLaunchApi(LaunchAppAction(action))
            // State observation starts only after this one-second delay, so handleUIState never
            // runs before nextIntent is set.
            activitySplashBinding.splashLogoImage.postDelayed(runnable, 1000)
        })
    }

    companion object {
        private const val ACTION_GENERIC_TEXT = "action_generic_text"
        private const val ACTION_LIVE_CHAT_NOTIFICATION = "action_live_chat_notification"
        private const val CLEVER_TAP_APP_OPEN_EVENT = "CL_APP_OPENED"
        private const val LAUNCH_FLOW_TRACE = "App_Launch_Flow_Splash"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending runnable, so state is not observed on a destroyed activity.
        activitySplashBinding.splashLogoImage.removeCallbacks(runnable)
    }
}
