package com.alsabex.selfcare.v2.settings.viewmodel

/** A setting was saved: the success dialog with these localisation keys. */
class ShowDialogEvent(val title: String, val message: String) : SettingsViewModelEvent()
