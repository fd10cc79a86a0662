package com.alsabex.selfcare.util.webview;

/**
 * Declares no members, so implementing it adds no methods to a class.
 */
public interface WebViewBridge {
}
