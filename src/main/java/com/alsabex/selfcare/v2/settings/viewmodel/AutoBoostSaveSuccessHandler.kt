/*
 * Handles an auto-boost save response: a JSON code of zero or more stores param in the auto-boost
 * preference, flips the UI flag and emits AutoBoostSavedEvent, while a missing code defaults to -1
 * and does nothing.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import org.json.JSONObject

internal class AutoBoostSaveSuccessHandler constructor(
    private val viewModel: SettingsViewModel,
    private val param: Int)
    : Function1<JSONObject, Unit> {

    override fun invoke(response: JSONObject) {
        val code = response.optInt("code", -1)

        if (code > -1) {
            val autoBoostPreference = viewModel.userPreferences.autoBoostPreference
            autoBoostPreference.preferences.putInt(param, autoBoostPreference.key)

            // Inverts the current flag: true posts false, false posts true, and null posts false.
            val isVisible = viewModel.uiStateLiveData.value?.not() ?: false
            viewModel.uiStateLiveData.postValue(isVisible)

            viewModel.subject.onNext(AutoBoostSavedEvent)
        }
    }
}
