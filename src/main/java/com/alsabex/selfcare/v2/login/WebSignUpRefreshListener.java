/*
 * Reloads the sign-up WebView when a swipe-to-refresh gesture fires.
 */
package com.alsabex.selfcare.v2.login;

import android.webkit.WebView;

import databinding.FragmentWebSignUpBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WebSignUpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebSignUpFragment fragment;

    public WebSignUpRefreshListener(WebSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The binding is read from the fragment at each refresh rather than captured, and a null
        // binding or WebView makes the refresh do nothing instead of throwing.
        FragmentWebSignUpBinding binding = this.fragment.binding;
        if (binding != null) {
            WebView webView = binding.signUpWebView;
            if (webView != null) {
                webView.reload();
            }
        }
    }
}
