package com.alsabex.selfcare.v2.settings.viewmodel

/**
 * The settings screen's events; SettingsNavigation is one of them. Abstract rather than sealed, so the
 * Java events (ActionRequired, SettingsCountSelected, ...) extend it through the one-argument constructor.
 */
abstract class SettingsViewModelEvent(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
