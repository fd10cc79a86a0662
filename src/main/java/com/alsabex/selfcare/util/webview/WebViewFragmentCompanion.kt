package com.alsabex.selfcare.util.webview

/** Companion holder of [WebViewFragment]. */
class WebViewFragmentCompanion
