/*
 * Reacts to each profile UI state from the view model. It first stores the state on the fragment,
 * then acts on the state's type: it shows progress, renders a list, opens a web page, or reloads
 * the profile. Rendering switches the shared renderer between the profile adapter and the settings
 * adapter, so the renderer keeps whichever adapter the last items state chose.
 */
package com.alsabex.selfcare.ui.profile

import android.content.Intent
import android.view.View
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileImageUpdatedState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileItemsState
import com.alsabex.selfcare.ui.profile.viewmodel.QuiltProfileState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileUiState
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileWebLinkState
import com.alsabex.selfcare.ui.profile.viewmodel.LanguageChangedState
import com.alsabex.selfcare.util.webview.WebViewActivity

internal class IntlProfileFragmentObserveData2(
  private val receiver: IntlProfileFragment,
) : Function1<ProfileUiState, Unit> {
  override fun invoke(uiState: ProfileUiState) {
    // The state is stored before the branch, so the fragment holds the latest state even when that
    // state only triggers a side effect.
    receiver.uiState = uiState
    when (uiState) {
      is ProfileImageUpdatedState -> {
        receiver.binding.profileProgress.visibility = View.VISIBLE
      }
      is ProfileItemsState -> {
        receiver.binding.profileProgress.visibility = View.GONE
        // The strategy must be set before render; otherwise the adapter used for the previous
        // state would receive these items.
        receiver.renderer.strategy = receiver.profileAdapter
        receiver.renderer.render(uiState)
      }
      is QuiltProfileState -> {
        receiver.binding.profileProgress.visibility = View.GONE
        receiver.renderer.strategy = receiver.settingsAdapter
        receiver.renderer.render(uiState)
      }
      is ProfileWebLinkState -> {
        receiver.usageTracker.trackTap(
          Item.Button, Owner.Growth,
          mapOf(Pair("Button Name", "Change Number"))
        )
        // Only the state's URL and basic-auth parameter go to the web page activity as intent
        // extras.
        val intent = Intent(receiver.context, WebViewActivity::class.java)
            .putExtra("x-url", uiState.url)
            .putExtra("x-basic-auth", uiState.basicAuthParam)
        receiver.startActivity(intent)
      }
      is LanguageChangedState -> {
        // A language change renders nothing here and only requests the profile again.
        receiver.viewModel.fetchProfile()
      }
    }
  }
}
