/*
 * A settings event that names a destination id, with optional arguments.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import android.os.Bundle

class SettingsNavigation(val destinationId: Int, val arguments: Bundle? = null) :
    SettingsViewModelEvent()
