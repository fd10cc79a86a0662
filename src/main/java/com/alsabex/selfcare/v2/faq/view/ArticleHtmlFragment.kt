/*
 * Shows one help-center article in a WebView, taking it ready-made from the fragment arguments or
 * else asking the FaqViewModel to load it by id. The view model's subjects drive the rest:
 * navigationSubject renders an article, while faqDataSubject and needMoreHelpClickedSubject go to
 * error and contact-us callbacks. These subscriptions are made in onViewCreated and cleared in
 * onDestroyView. The contact-us button's visibility follows contactUsLiveData.
 */
package com.alsabex.selfcare.v2.faq.view

import app.feedback.util.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.activity.ActivityWebViewClient
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import com.alsabex.selfcare.zendesk.model.ZDArticle
import config.AppConfig
import app.databinding.FragmentArticleBinding
import io.reactivex.disposables.CompositeDisposable
import logging.Forest
import org.koin.java.KoinJavaComponent
import app.listeners.FragmentNavigator
import kotlin.LazyThreadSafetyMode

@SuppressLint("SetJavaScriptEnabled")
class ArticleHtmlFragment : BaseFragment() {

    /**
     * Set in onAttach; stays null when the host context does not implement FragmentNavigator.
     */
    internal var callback: FragmentNavigator? = null

    /**
     * Kept in this fragment's own ViewModelStore because the store producer returns the fragment
     * itself; NONE skips locking, so first access belongs on the main thread.
     */
    private val viewModel: FaqViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FaqViewModelInitializerAlt(this, null, { this }, null, null)
    )

    override fun getFragmentTag(): String = "ArticleHtmlFragment"

    override fun getToolbarTitle(): String? = getLocalizedString("faq_title_article")

    override fun getScreenName(): String = "ArticleHtmlFragment"

    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is recreated.
     */
    private val disposables = CompositeDisposable()

    private var articleId: Long? = null

    internal var errorTitle: String? = null

    internal var unknownErrorMessage: String? = null

    private var article: ZDArticle? = null

    lateinit var binding: FragmentArticleBinding

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? FragmentNavigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_article, container, false)
        // Tracks the id checked last, so the exception below names the first view that was not
        // found.
        var missingId = R.id.article_body_webview
        val body = view.findViewById<WebView>(R.id.article_body_webview)
        if (body != null) {
            missingId = R.id.contact_us_button
            val contactUs = view.findViewById<Button>(R.id.contact_us_button)
            if (contactUs != null) {
                missingId = R.id.progress_bar
                val progress = view.findViewById<ProgressBar>(R.id.progress_bar)
                if (progress != null) {
                    missingId = R.id.toolbar
                    val toolbarView = view.findViewById<View>(R.id.toolbar)
                    if (toolbarView != null) {
                        // The layout root must be a ConstraintLayout; the toolbar is only checked
                        // for presence and is not kept in the binding.
                        val root = view as ConstraintLayout
                        binding = FragmentArticleBinding(
                            root,
                            body,
                            contactUs,
                            progress
                        )
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Error strings are set before the subscriptions below exist, so they are already in place
        // if a callback reads them.
        unknownErrorMessage = getLocalizedString("dialog_error_message_unknown")
        errorTitle = getLocalizedString("error")
        viewModel.run {
            // Any value other than View.VISIBLE, such as the GONE posted by hideProgressBar, hides
            // the button.
            contactUsLiveData.observe(viewLifecycleOwner) { contactUs ->
                binding.contactUsButton.isVisible = contactUs == View.VISIBLE
            }

            UiUtils2.addDisposable(disposables, navigationSubject.subscribe {
                showArticle(it)
            })
            // A non-Boolean emission reaches the error callback as null.
            UiUtils2.addDisposable(disposables, faqDataSubject.subscribe { ArticleErrorCallback(this@ArticleHtmlFragment)(it as? Boolean) })
            UiUtils2.addDisposable(disposables, needMoreHelpClickedSubject.subscribe(ArticleContactUsCallback(this@ArticleHtmlFragment)::invoke))
        }
        // Bundle.getLong gives 0 when the key is absent, so articleId is null only when there are
        // no arguments at all.
        articleId = arguments?.getLong("article_id")
        article = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later offer the typed lookup; older releases use the deprecated
                // untyped one.
                args.getParcelable("article_detail_key", ZDArticle::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<ZDArticle?>("article_detail_key")
            }
        }
        // A passed-in article takes precedence: it is shown at once, the contact-us button is
        // revealed, and no load by id is started.
        if (article != null) {
            viewModel.contactUsLiveData.postValue(View.VISIBLE)
            showArticle(article!!)
        } else {
            articleId?.let { id ->
                viewModel.loadArticleBody(id)
            }
        }
        binding.contactUsButton.setOnClickListener { viewModel.onNeedMoreHelpClicked() }
        val webView = binding.webView
        webView.webChromeClient = WebChromeClient()
        val webSettings = webView.settings
        // JavaScript runs in loaded pages, and compatibility mode lets an https page load some
        // insecure content.
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        webView.webViewClient = ActivityWebViewClient(
            this, 
            webView,
            1
        )
    }

    fun hideProgressBar() {
        // Also hides the contact-us button, through the observer set up in onViewCreated.
        viewModel.contactUsLiveData.postValue(View.GONE)
        binding.progressBar.isVisible = false
    }

    /**
     * Example: title "Reset PIN" and body "<p>Step 1</p>" give a page with an h1 of Reset PIN,
     * then the paragraph, then an empty footer paragraph.
     */
    fun showArticle(article: ZDArticle) = with(binding) {
        val articleName = article.title
        Forest.tag("AnalyticsManagerCommon")
        Forest.debug("trackFAQArticleClicked: name=$articleName")
        AnalyticsTracker.trackEvent("helpFAQArticleClicked", "Help", "Help FAQ Article Clicked", articleName, 0)
        // The body is inserted as raw, unescaped HTML, and the stylesheet is read from the app's
        // assets.
        val html = String.format(
            "<HTML><HEAD><LINK href='%s' type='text/css' rel='stylesheet'/></HEAD><body><h1>%s</h1>%s<footer><p>%s</p></footer></body></HTML>",
            "file:///android_asset/help_center_article_style.css",
            article.title,
            article.body,
            ""
        )
        // Relative links in the body resolve against the base URL from the Koin-provided
        // AppConfig; no history URL is given.
        webView.loadDataWithBaseURL(
            KoinJavaComponent.get<AppConfig>(AppConfig::class.java).baseUrl,
            html,
            "text/html",
            "UTF-8",
            null as String?
        )
    }
}
