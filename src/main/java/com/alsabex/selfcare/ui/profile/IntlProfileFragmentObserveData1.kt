/*
 * Routes a profile action. An action carrying a web-view exit URL opens WebViewActivity through
 * the fragment's imagePickerLauncher, and any other action goes to the bottom bar listener.
 */
package com.alsabex.selfcare.ui.profile

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.util.webview.WebViewActivity

internal class IntlProfileFragmentObserveData1(
  private val fragment: IntlProfileFragment,
) : Function1<Action, Unit> {
  override fun invoke(action: Action) {
    if (action.data?.web_view?.exitUrl != null) {
      val intent = WebViewActivity.createIntent(fragment.requireContext(), action)
      // Nothing is launched when createIntent returns null or the launcher is null.
      intent?.let { fragment.imagePickerLauncher?.launch(it) }
    } else {
      fragment.bottomBarListener?.handle(action, null)
    }
  }
}
