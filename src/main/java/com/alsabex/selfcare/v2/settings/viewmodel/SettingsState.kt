package com.alsabex.selfcare.v2.settings.viewmodel

/**
 * Abstract rather than sealed, so that its Java subclass (RoamingCountriesLoaded) can extend it.
 */
abstract class SettingsState
