/*
 * Shows a sign-up and plan selection page in the layout's WebView, choosing its address from the
 * session key, telco status, server type and an optional argument, then adding tracking and
 * session query parameters. The activity result launchers are registered in onAttach and
 * unregistered in onDestroy. The page is set up and loaded inside a coroutine started from
 * onViewCreated. A WebSignUpWebViewClient and a CirclesChromeClient handle page events, and the
 * chrome client sends file requests back through chooseFileForIntent to the permission and capture
 * launchers. closeWebView leaves the screen either by popping the back stack or by dispatching a
 * back press.
 */
package com.alsabex.selfcare.v2.login

import app.analytics5.Analytics
import app.analytics5.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alsabex.fbrc.data.WebPlanSelect
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.ui.activity.BarCodeCaptureActivity
import com.alsabex.selfcare.ui.widget.ServerOption
import com.alsabex.selfcare.util.EsimUtils
import com.alsabex.selfcare.util.webview.CirclesChromeClient
import com.alsabex.selfcare.util.webview.JsBridge
import com.newrelic.agent.android.tracing.TraceMachine
import databinding.FragmentWebSignUpBinding
import app.auth.signin.SnsSignInHandler
import device.PendingFlags
import intents.ActivityIntentProvider
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import preferences.ServerPreferences
import session.sessionKey

/**
 * Hosts the web based sign-up / plan selection flow inside a WebView.
 */
class WebSignUpFragment(private val handleLogout: ()->Unit = NewInstanceUnitAction) : Fragment(),LoginMarker , LoginActionListener {
    /**
     * Set in onCreateView and read with safe calls, so the view may be missing when a call
     * arrives.
     */
    @JvmField internal var binding: FragmentWebSignUpBinding? = null
    private var isBuyPlanLogoutFlow = false
    internal lateinit var circlesChromeClient: CirclesChromeClient
    private var filePickerLauncher: ActivityResultLauncher<Array<String>>? = null
    private var uploadLauncher: ActivityResultLauncher<Intent>? = null
    internal var barcodeLauncher: ActivityResultLauncher<Intent>? = null
    internal var captureLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the file intent while a permission request is in flight, so it can be launched once
     * the result arrives.
     */
    var pendingFileIntent: Intent? = null
    /**
     * Marks that start() has already launched the scanner, so start() does nothing on later calls;
     * isReady() reports the same flag.
     */
    internal var barcodeScanStarted = false
    var sessionFinished = false
    /**
     * Holds the scheme, "://" and the authority of the loaded page. It stays empty until the setup
     * coroutine in onViewCreated has run.
     */
    var origin: String = ""
    // The log-in chooser's view model: its router (PickLoginFragment) goes on once the web log-in is done.
    internal val viewModel: LoginFlowViewModel by sharedViewModel()
    override fun isReady(): Boolean = barcodeScanStarted

    override fun start() {
        // The flag is set before launching. If onAttach has not run yet, barcodeLauncher is null
        // and nothing opens, but the flag is still set.
        if (barcodeScanStarted)
            return
        barcodeScanStarted = true

        barcodeLauncher?.launch(
            Intent(context, BarCodeCaptureActivity::class.java),
        )
    }

    @Throws(UnsupportedEncodingException::class)
    fun trackPurchaseEvent(url: String) {
        // The whole URL is percent-decoded before parsing. getQueryParameter then returns the raw
        // JSON text of data_analytics, or null when the parameter is absent, in which case nothing
        // is logged.
        val queryParams = Uri.parse(URLDecoder.decode(url, "UTF-8"))
            .getQueryParameter("data_analytics")

        queryParams?.let {

            val branch = JSONObject(it)
            // getJSONObject and get throw JSONException when a key is missing, so every listed
            // field must be present in the "data" object.
            val purchaseJsonData = branch.getJSONObject("data");
            val transactionId  = purchaseJsonData.get("transaction_id")
            val value  = purchaseJsonData.get("value")
            val simType = purchaseJsonData.get("sim_type")
            val numberType = purchaseJsonData.get("number_type")
            val planType = purchaseJsonData.get("plan_type")
            val planId = purchaseJsonData.get("plan_id")
            val customerId = purchaseJsonData.get("customer_id")

            // Each value is sent as a string through toString(). For example, a numeric value of
            // 12.5 becomes "12.5".
            val buo = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)

                    .setTransactionID(transactionId.toString())

                    .addCustomDataProperty("value", value.toString())

                    .addCustomDataProperty("sim_type", simType.toString())

                    .addCustomDataProperty("number_type", numberType.toString())

                    .addCustomDataProperty("plan_type", planType.toString())

                    .addCustomDataProperty("plan_id", planId.toString())

                    .addCustomDataProperty("customer_id", customerId.toString())



            buo.logEvent(context)
        }
    }
    val loginPrefs : CredentialsPreferences by inject()

    private val analytics: Analytics by KoinJavaComponent.inject<Analytics>(Analytics::class.java)
    internal fun saveFirstTimeLogin(firstTimeLogin: String) {
        loginPrefs.putString("first_time_login_user", firstTimeLogin)
    }
    /**
     * Assumes the injected Analytics is also an AnalyticsTracker; otherwise the cast throws
     * ClassCastException.
     */
    internal fun trackWebFrontTrace(eventType: String, url: String) {
        (analytics as AnalyticsTracker).trackEvent(eventType, "webfronttrace",
            linkedMapOf<String, Any>("urlinwsuf" to url)
        )
    }
    /**
     * Used here for its preferences, plan URLs and context, and handed to the web view client.
     * Pages themselves load in the binding's signUpWebView.
     */
    private val webView: OverscrollWebViewImpl by inject()
    private lateinit var signUpWebViewClient: WebSignUpWebViewClient

    /**
     * Resolved lazily, with a GoogleSignInCallback bound to this fragment passed as the Koin
     * parameter.
     */
    internal val snsGoogleSignIn: Lazy<SnsSignInHandler> = inject {
        parametersOf(GoogleSignInCallback(this, 1))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // registerForActivityResult has to be called before the fragment is created, so all four
        // launchers are registered here. Each gets a WebSignUpResultCallback with its own code,
        // from 0 to 3.
        uploadLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            WebSignUpResultCallback(this, 0)
        )

        barcodeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            WebSignUpResultCallback(this, 1)
        )

        captureLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            WebSignUpResultCallback(this, 2)
        )

        filePickerLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            WebSignUpResultCallback(this, 3)
        )


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The finally block makes sure exitMethod runs even if inflation throws.
        TraceMachine.enterMethod(null, "WebSignUpFragment#onCreateView", null)
        try {
            val fragmentBinding = FragmentWebSignUpBinding.inflate(inflater, container, false)
            binding = fragmentBinding
            return fragmentBinding.root
        } finally {
            TraceMachine.exitMethod()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            // All four are unregistered in one try block, so an exception from one skips the
            // launchers after it.
            filePickerLauncher?.unregister()
            barcodeLauncher?.unregister()
            uploadLauncher?.unregister()
            captureLauncher?.unregister()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()

     }

    override fun onStop() {
        super.onStop()

     }

    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        onBackPressedDispatcher
                .addCallback(viewLifecycleOwner,WebSignUpBackCallback(this,onBackPressedDispatcher))

        // When the argument is absent, the flag is false.
        isBuyPlanLogoutFlow = arguments?.getBoolean("isBuyPlanLogoutFlow") ?: false
        signUpWebViewClient = WebSignUpWebViewClient(this,webView,this,isBuyPlanLogoutFlow,handleLogout)

        circlesChromeClient = CirclesChromeClient(
            requireContext(), true, ::chooseFileForIntent
        )

        // Runs in the view's lifecycle scope, so the setup is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val activity = requireActivity()
            // This is null when there are no arguments, and "" when arguments exist without the
            // key. The blank checks below treat both cases as no requested page.
            val parameter = arguments?.getString("esim_continue_to_app", "")

            val extras = ActivityIntentProvider().getIntent(activity, null).extras ?: Bundle()
            // A deep link opened over the dashboard (screen 18002) hands its channel in the arguments.
            arguments?.getString("channel")?.let { extras.putString("channel", it) }
            val languageCode = webView.localizationPreferences.globalLanguageCode
            val telcoUserPreferences = webView.telcoUserPreferences
            val token = webView.loginPrefs.sessionKey
            val channel = extras.getString("channel") ?: "app"
            val deviceId = PendingFlags.getDeviceId(webView.context)

            val planSelectWebSite: WebPlanSelect.EndPoint
            val webUrlToLoad = parameter
            val langCode = languageCode
            val isUserHasLogin = token.isNotEmpty()
            Logger.log("webUrlToLoad $webUrlToLoad")
            // Example: with webUrlToLoad "orderlist", a session key and an inactive telco status,
            // the order page is chosen. With an active status, the logged plan page is chosen
            // instead. With no session key at all, the guest page is chosen whatever the argument.
            planSelectWebSite = when{

                webUrlToLoad!=null&&webUrlToLoad.isNotBlank()&&isUserHasLogin&&telcoUserPreferences.isTelcoStatusActive()
                ->{
                    webView.webPlanSelect2.planSelectLoggedUrl
                }
                webUrlToLoad!=null&&webUrlToLoad.isNotBlank()&&isUserHasLogin&&!telcoUserPreferences.isTelcoStatusActive()
                ->{
                    when(webUrlToLoad){
                        "orderlist" -> webView.webPlanSelect2.manageOrderUrl
                        else -> webView.webPlanSelect2.planSelectLoggedUrl
                    }

                }
                isUserHasLogin
                ->{
                    webView.webPlanSelect2.planSelectLoggedUrl
                }
                else
                ->
                    webView.webPlanSelect2.planSelectUrlGuest
            }
            val serverType = ServerPreferences(webView.context.applicationContext).getServerType()
            // The preProd address is used only for PREPROD; every other server type uses
            // production.
            val url:Uri = Uri.parse(planSelectWebSite.let {
                                        if (serverType == ServerOption.ServerType.PREPROD.ordinal) it.preProd
                                        else it.production })
                .buildUpon().appendQueryParameter("channel",channel).appendQueryParameter("device_id",deviceId).appendQueryParameter("webview","1")
                .also {
                    // auth_token and langCode are added only when they are non-empty.
                    if(token.isNotEmpty())
                        it.appendQueryParameter("auth_token",token)
                    if(langCode.isNotEmpty())
                        it.appendQueryParameter("langCode",langCode)
            }
                .build()

            var urlBuilder = url.buildUpon()

            // Logged-in users with an active telco status always land on the logged plan page.
            if (webView.loginPrefs.sessionKey.isNotEmpty() && telcoUserPreferences.isTelcoStatusActive()) {
                val loggedServerType = ServerPreferences(webView.context.applicationContext).getServerType()
                // This replaces the whole builder, so the langCode added above is not carried
                // over. Only auth_token, channel, device_id and webview are appended here.
                urlBuilder = Uri.parse(
                    when (loggedServerType) {
                        ServerOption.ServerType.PRODUCTION.ordinal -> webView.webPlanSelect2.planSelectLoggedUrl.production
                        ServerOption.ServerType.PREPROD.ordinal -> webView.webPlanSelect2.planSelectLoggedUrl.preProd
                        else -> webView.webPlanSelect2.planSelectLoggedUrl.production
                    }
                ).buildUpon()
                urlBuilder.appendQueryParameter("auth_token", webView.loginPrefs.sessionKey)
                    .appendQueryParameter("channel", channel).appendQueryParameter("device_id", deviceId).appendQueryParameter("webview", "1")
            }

            val esimChecker = EsimUtils.createEsimChecker(activity)
            // When no eSIM checker can be created, the value passed is null.
            urlBuilder.appendQueryParameter(
                "esim_compatible",
                esimChecker?.let { EsimUtils.isEsimCompatible(it).toString() }
            )

            val query= urlBuilder.toString()
            // The view's uri is set before origin and setHost read it further down.
            binding?.signUpWebView?.uri = Uri.parse(query)

            // Passing true also clears the cached files on disk before the new load.
            binding?.signUpWebView?.clearCache(true)
            // Throws if the view was destroyed between the safe calls above and this line.
            val signUpWebView = binding?.signUpWebView!!
            with(signUpWebView.settings) {
                loadWithOverviewMode = true
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                setDomStorageEnabled(true)
                setAllowFileAccess(false)
                setDatabaseEnabled(true)
                setCacheMode(WebSettings.LOAD_DEFAULT)
            }

            val bridgeActivity=requireActivity()
            // The page's scripts reach JsBridge under the name AndroidBridge.
            signUpWebView.addJavascriptInterface(JsBridge(bridgeActivity), "AndroidBridge")

            // Both clients are attached before loadUrl, so the first navigation already passes
            // through them.
            signUpWebView.webViewClient = signUpWebViewClient
            signUpWebView.webChromeClient = circlesChromeClient
            origin = "${signUpWebView.uri?.scheme}://${signUpWebView.uri?.authority}"
            signUpWebViewClient.setHost(signUpWebView.uri?.authority)

            binding?.swipeRefresh?.apply {
                setOnRefreshListener(WebSignUpRefreshListener(this@WebSignUpFragment))
                setColorSchemeResources(R.color.colorPrimary)
            }

            // Loads the same string that was stored as the view's uri.
            binding?.signUpWebView?.loadUrl(query)
        }

    }



    companion object {
        const val FROM_LOGIN = "EmailLogInFragment.FromLogin"
    }

    fun closeWebView() {
        // The finally block makes sure navigation still happens even if clearing the history
        // throws something the inner catch does not handle.
        lifecycleScope.launch {
            try{
                try {
                    binding?.signUpWebView?.clearHistory()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }finally {
                // Screens opened with FROM_LOGIN set to true are popped from the back stack. All
                // others finish by dispatching a system back press.
                if(arguments?.getBoolean(FROM_LOGIN,false)==true)
                    parentFragmentManager.popBackStack()
                else {
                    // Set before the back press is dispatched, so it is already true when the
                    // registered back callbacks run.
                    sessionFinished = true

                    requireActivity()
                        .onBackPressedDispatcher
                        .onBackPressed()
                }
            }
        }
    }



    /**
     * Passed as a function reference to CirclesChromeClient. Example: with two permissions of
     * which only one is granted, both are requested and the intent waits in pendingFileIntent. An
     * empty array counts as all granted, so the intent is launched directly.
     */
    private fun chooseFileForIntent(intent: Intent, array: Array<String>): Unit {
        if (!array.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            pendingFileIntent = intent
            filePickerLauncher?.launch(array)
        } else
            captureLauncher?.launch(intent)
    }

}
