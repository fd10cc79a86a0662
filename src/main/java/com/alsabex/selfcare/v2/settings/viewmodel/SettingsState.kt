package com.alsabex.selfcare.v2.settings.viewmodel

/**
 * A state of the settings screens; abstract rather than sealed, since its subclass
 * (RoamingCountriesLoaded) is a Java class.
 */
abstract class SettingsState
