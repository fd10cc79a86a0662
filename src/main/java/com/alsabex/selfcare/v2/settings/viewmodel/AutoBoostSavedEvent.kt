/*
 * Stateless event the save success handler emits once the response code is non-negative.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

object AutoBoostSavedEvent : SettingsViewModelEvent()
