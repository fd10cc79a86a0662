/*
 * Settings event pairing a throwable with a map of string request parameters.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

class ErrorEvent constructor(val throwable: Throwable, val requestParams: Map<String, String>) : SettingsViewModelEvent()
