package com.alsabex.selfcare.ui.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import org.koin.android.ext.android.inject

/**
 * The SIM activation page in a web view (ActivityWebViewClient mode 0): its log-in link hands over to the app's
 * log-in, keeping the number it carries, and its scan link opens the barcode scanner once. The page, its title and
 * the two links come in the intent's extras.
 */
class SimActivationActivity : AppCompatActivity() {

    val preferences: Lazy<CredentialsPreferences> = inject()
    lateinit var toolbarHolder: ToolbarHolder
    lateinit var srlRefresh: SwipeRefreshLayout
    var pageTitle: String? = null
    var loginUrl: String = ""
    var scanUrl: String = ""
    var scanKeyword: String = ""
    var isScanStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sim_activation)
        toolbarHolder = ToolbarHolder(this)
        srlRefresh = findViewById(R.id.srl_refresh)
        pageTitle = intent.getStringExtra(EXTRA_TITLE)
        loginUrl = intent.getStringExtra(EXTRA_LOGIN_URL).orEmpty()
        scanUrl = intent.getStringExtra(EXTRA_SCAN_URL).orEmpty()
        scanKeyword = intent.getStringExtra(EXTRA_SCAN_KEYWORD).orEmpty()
        val webView: WebView = findViewById(R.id.sim_activation_webview)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = ActivityWebViewClient(this, webView, 0)
        srlRefresh.setOnRefreshListener { webView.reload() }
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner has closed, so a later scan link may open it again.
        if (requestCode == 10190) isScanStarted = false
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_LOGIN_URL = "login_url"
        const val EXTRA_SCAN_URL = "scan_url"
        const val EXTRA_SCAN_KEYWORD = "scan_keyword"
    }
}
