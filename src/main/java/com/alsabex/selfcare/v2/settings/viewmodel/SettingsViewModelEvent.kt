package com.alsabex.selfcare.v2.settings.viewmodel

/**
 * Sealed, so every subclass must sit in this module and package; SettingsNavigation is one of
 * them.
 */
sealed class SettingsViewModelEvent
