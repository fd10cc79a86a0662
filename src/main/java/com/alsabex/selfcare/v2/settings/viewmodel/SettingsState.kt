package com.alsabex.selfcare.v2.settings.viewmodel

/**
 * Sealed; subclasses must be declared in this package and module.
 */
sealed class SettingsState
