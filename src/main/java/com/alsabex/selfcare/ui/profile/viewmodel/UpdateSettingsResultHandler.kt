/*
 * Refetches the profile when the response "code" is zero or more. A missing code defaults to -1,
 * which sets profileImageLiveData to true instead.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import org.json.JSONObject

internal class UpdateSettingsResultHandler(private val viewModel: ProfileViewModel) : Function1<JSONObject, Unit> {
  override fun invoke(value: JSONObject) {
    if (value.optInt("code", -1) > -1) {
      viewModel.fetchProfile()
    } else {
      viewModel.profileImageLiveData.setValue(true)
    }
  }
}
