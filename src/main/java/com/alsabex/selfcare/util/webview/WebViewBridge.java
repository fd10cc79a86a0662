package com.alsabex.selfcare.util.webview;

/**
 * The explore page's side of ExploreWebViewClient: told when the page's height changes and when
 * it is ready to show.
 */
public interface WebViewBridge {
    void onReceivedContentHeight();

    void onExpandView();
}
