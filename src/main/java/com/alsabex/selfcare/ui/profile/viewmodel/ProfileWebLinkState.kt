/*
 * UI state carrying a URL to open, with optional basic-auth parameters that default to null.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import com.alsabex.selfcare.util.webview.BasicAuthParam

public class ProfileWebLinkState(
  public final val url: String,
  public final val basicAuthParam: BasicAuthParam? = null
) : ProfileUiState()
