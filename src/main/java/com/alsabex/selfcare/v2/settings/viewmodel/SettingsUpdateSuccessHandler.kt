/*
 * Passes the response's setting option value through f_2.f0 and emits the result on the view
 * model's subject, as the language handler does with "language_update".
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import com.alsabex.api.model.settings.SettingsUpdateResponse
import io.reactivex.internal.util.f_2

internal class SettingsUpdateSuccessHandler constructor(private val viewModel: SettingsViewModel) :
  Function1<SettingsUpdateResponse, Unit> {

  override fun invoke(response: SettingsUpdateResponse) {
    viewModel.subject.onNext(f_2.f0(response.settingOptionItem.setting))
  }
}
