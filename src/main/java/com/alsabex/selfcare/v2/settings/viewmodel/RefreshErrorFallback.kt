package com.alsabex.selfcare.v2.settings.viewmodel

import app.settings2.SettingAboutItem
import logging.Logger as Logger2

internal class RefreshErrorFallback constructor(
  private val viewModel: SettingsViewModel
) : Function1<Throwable, SettingsListEvent> {

  /**
   * Turns any error into a list event instead of rethrowing it.
   */
  override fun invoke(error: Throwable): SettingsListEvent {
    Logger2.logger.e(error)
    // Falls back to a list holding only the about item.
    val list = listOf(SettingAboutItem(3002))
    return SettingsListEvent(list)
  }
}
