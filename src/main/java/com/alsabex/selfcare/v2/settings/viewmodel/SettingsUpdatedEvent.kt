/*
 * Stateless settings event; both update-started callbacks reference it without emitting it.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

object SettingsUpdatedEvent: SettingsViewModelEvent()
