/*
 * Settings event that carries a single ParentalControlItem to its observers.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import app.settings2.ParentalControlItem

internal class ParentalControlEvent constructor(val parentalControlItem: ParentalControlItem) : SettingsViewModelEvent()
