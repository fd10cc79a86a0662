/*
 * Shows a list of consent URLs one page at a time in a ConsentWebView. It advances through
 * loadNextUrl on the first view setup, on each button tap and on taps of the refresh container.
 * With the skip flag off, each page keeps the button disabled until the web view reports a bottom
 * overscroll. After the last URL, the host activity is told to move on if it implements
 * ConsentListener.
 */
package com.alsabex.selfcare.v2.consent

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ConsentBaseBinding
import app.network.request.NetworkUtils
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.webview.CallbackWebViewClient
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import featureflags.FeatureFlags
import categories.Category
import org.koin.java.KoinJavaComponent
import java.lang.reflect.Proxy

class ConsentWebviewFragment : BaseFragment() {

    companion object {
        private const val KEY_CONSENT_URLS = "x-consent-urls"
    }

    override fun getFragmentTag(): String = "ConsentWebviewFrag"

    override fun getScreenName(): String = "ConsentWebviewFrag"

    // Flags are read through a dynamic proxy over the annotated interface
    private val featureFlags: FeatureFlags = run {
        val category = FeatureFlags::class.java.getAnnotation(Category::class.java)
        require(FeatureFlags::class.java.isInterface && category != null) {
            "Class ${FeatureFlags::class.java} is not an interface or lacks @Category annotation"
        }
        // The proxy is built when the fragment is constructed, so Koin must already provide a
        // Context before the fragment is created.
        Proxy.newProxyInstance(
            KoinJavaComponent.get<Context>(Context::class.java).classLoader,
            arrayOf(FeatureFlags::class.java),
            FeatureFlagHandler(FeatureFlagDataStore(KoinJavaComponent.get(Context::class.java), category!!), FeatureFlags::class.java.simpleName)
        ) as FeatureFlags
    }

    /**
     * Holds the index of the next URL to load, and it advances only when a load starts.
     */
    private var urlIndex = 0
    private lateinit var consentUrls: ArrayList<String>
    private lateinit var binding: ConsentBaseBinding

    private var host: ConsentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the activity is not a ConsentListener, and in that case finishing the
        // list does nothing.
        host = context as? ConsentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConsentBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list makes the first loadNextUrl call navigate on at once.
        consentUrls = arguments?.getStringArrayList(KEY_CONSENT_URLS) ?: throw RuntimeException("Consent URL is required")
        if (featureFlags.consentSkipEnabled) {
            binding.button.isEnabled = true
            binding.button.text = getLocalizedString("continue")
            binding.tvDisclaimer.visibility = View.GONE
        } else {
            val btmReachedCallback = {
                binding.button.isEnabled = true
                binding.button.text = getLocalizedString("continue")
            }
            binding.webView.setOnBottomReachedCallback(btmReachedCallback)
        }
        binding.button.setOnClickListener(ConsentClickListener(this@ConsentWebviewFragment, 0))

        // When the flag is off, the button reads see_more until the bottom callback swaps in
        // continue.
        if (!featureFlags.consentSkipEnabled) binding.button.text = getLocalizedString("see_more")
        binding.webView.webViewClient = CallbackWebViewClient(this@ConsentWebviewFragment, 1)
        // Tapping here retries loadNextUrl, and after an offline attempt it reloads the same URL
        // because the index did not move.
        view.findViewById<View>(R.id.fragment_base_layout_refresh_container).setOnClickListener(ConsentClickListener(this, 1))
        loadNextUrl()
    }

    fun loadNextUrl() {
        if (urlIndex < consentUrls.size) {
            if (NetworkUtils.isNetworkAvailable(requireContext().applicationContext)) {
                // With the flag off, each new page disables the button again, so every page must
                // be scrolled to its bottom.
                binding.button.isEnabled = featureFlags.consentSkipEnabled
                // With two URLs, the initial call loads the first, one tap loads the second and
                // the next tap calls navigateToNext.
                binding.webView.loadUrl(consentUrls[urlIndex++])
                binding.includedView.root.visibility = View.GONE
            } else {
                binding.includedView.root.visibility = View.VISIBLE
            }
        } else host?.navigateToNext()
    }
}
