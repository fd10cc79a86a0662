/*
 * Settings event naming a destination id, with Bundle arguments that are null by default.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import android.os.Bundle

class NavigationEvent(
    val destinationId: Int,
    val args: Bundle? = null) : SettingsViewModelEvent()
