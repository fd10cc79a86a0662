/*
 * Hosts a WebView that shows CVS HTML fetched through a view model shared with the hosting
 * activity. Once the view is inflated, it asks the view model for the CVS and configures the
 * WebView. It then attaches CvsWebViewClient and BackKeyListener and registers LiveDataObserver
 * instances on the error, cvsState and success streams. Those helpers reach back into this
 * fragment through its public view getters.
 */
package com.alsabex.selfcare.dashboard.telco.view.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.PayOutstandingBillViewModel
import com.alsabex.selfcare.ui.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CvsWebViewFragment : BaseFragment() {

    private val viewModel: PayOutstandingBillViewModel by sharedViewModel()

    /**
     * Each view is looked up in the current view on every access, so a recreated view is used;
     * reading one before onCreateView returns null.
     */
    private val mWebView get() = view?.findViewById<WebView>(R.id.cvs_web_view)
    val errorView get() = view?.findViewById<View>(R.id.error_layout)
    val errorTitle get() = view?.findViewById<TextView>(R.id.error_title)
    val errorMessage get() = view?.findViewById<TextView>(R.id.error_message)
    val progress get() = view?.findViewById<View>(R.id.loading_progress)

    override fun getFragmentTag() = "CvsWebViewFragment"

    override fun getScreenName() = "CvsWebViewFragment"

    override fun getToolbarTitle() = getLocalizedString("cvs_title")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cvs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before the observers are registered. A value set in between is still
        // applied, because LiveData delivers its latest value to a new active observer.
        viewModel.fetchCvs()

        getWebView()?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            builtInZoomControls = true
            setSupportZoom(true)
        }
        // Starts the page at 50 percent scale, while overview mode and a wide viewport fit the
        // content to the screen width.
        getWebView()?.setInitialScale(50)
        getWebView()?.settings?.loadWithOverviewMode = true
        getWebView()?.settings?.useWideViewPort = true
        getWebView()?.webViewClient = CvsWebViewClient(this)
        // Focus is requested so that key events, including back, reach the key listener attached
        // next.
        getWebView()?.requestFocus()
        getWebView()?.setOnKeyListener(BackKeyListener(this))

        viewModel.error.observe(viewLifecycleOwner, LiveDataObserver(this, LiveDataObserver.ERROR))
        viewModel.cvsState.observe(
            viewLifecycleOwner,
            LiveDataObserver(this, LiveDataObserver.GRAPH_TEXT_STATE)
        )
        // Type 0 is the branch that loads the returned HTML into the WebView.
        viewModel.success.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
    }

    fun getWebView() = mWebView

    companion object
}
