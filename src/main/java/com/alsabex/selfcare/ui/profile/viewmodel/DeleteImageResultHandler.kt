/*
 * Handles the delete-avatar response string. Only "1" counts as success; any other value,
 * including an empty string, sets profileImageLiveData to true instead.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import com.alsabex.selfcare.AppControllers
import app.store.RootStore

internal class DeleteImageResultHandler(private val viewModel: ProfileViewModel) : Function1<String, Unit> {
  override fun invoke(value: String) {
    if (value == "1") {
      viewModel.userPrefs.putString("avatar_external_id", "0")
      val localPath: String? = null
      viewModel.userPrefs.putString("avatar_local_path", localPath)
      // The stored avatar entries are reset before this refetch, and the addon store is refreshed
      // after it through the root store.
      viewModel.fetchProfile()
      ((viewModel.applicationController as AppControllers).store as RootStore).addonStore.store.refresh()
    } else {
      viewModel.profileImageLiveData.setValue(true)
    }
  }
}
