/*
 * Settings event wrapping an ErrorResponse2, which the update error handlers emit after mapping a
 * throwable.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import error.ErrorResponse2

internal class ErrorStateEvent(val error: ErrorResponse2) : SettingsViewModelEvent()
