/*
 * After a profile loads, refreshes the addon store through the root store when the profile has an
 * image URL, then returns p_2.just(true).
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import com.alsabex.modules.login.api.model.user.UserProfile
import com.alsabex.selfcare.AppControllers
import app.rx.p_2
import app.store.RootStore

internal class ProfileUrlCheck(private val viewModel: ProfileViewModel) : Function1<UserProfile, p_2<Boolean>> {
  override fun invoke(value: UserProfile): p_2<Boolean> {
    // A null image URL skips the refresh, but the result is still true.
    if (value.getImageUrl() != null) {
      ((viewModel.applicationController as AppControllers).store as RootStore).addonStore.store.refresh()
    }
    return p_2.just(true)
  }
}
