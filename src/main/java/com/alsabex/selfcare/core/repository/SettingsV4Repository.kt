/*
 * Only wraps the given settings API and adds no logic of its own.
 */
package com.alsabex.selfcare.core.repository

import com.alsabex.selfcare.core.api.SettingsV4Api

class SettingsV4Repository(
    val settingsV4Api: SettingsV4Api
)
