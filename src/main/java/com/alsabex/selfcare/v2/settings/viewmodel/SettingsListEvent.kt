/*
 * Settings event carrying a list of setting items, such as RefreshErrorFallback's list holding
 * only the about item.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import app.settings2.SettingItem

internal class SettingsListEvent constructor(val settingsList: List<SettingItem>) :
  SettingsViewModelEvent()
