package com.alsabex.selfcare.ui.fragment

import android.content.Context

/**
 * The tracker of SupportSearchFragment's help-article search (the context names the analytics events);
 * the search itself runs through the help centre (SupportSearchQueryHandler).
 */
class SupportSearchFragmentViewModel(val context: Context)
