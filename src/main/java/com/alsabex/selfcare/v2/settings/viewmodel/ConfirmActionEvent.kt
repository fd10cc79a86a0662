/*
 * Settings event pairing an enabled flag with a Runnable for the receiver to run.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

internal class ConfirmActionEvent constructor(val enabled: Boolean, val action: Runnable) : SettingsViewModelEvent()
