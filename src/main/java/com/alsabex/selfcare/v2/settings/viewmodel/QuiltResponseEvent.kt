/*
 * Settings event wrapping a sanitized quilt response; RefreshResponseMapper emits it only for
 * non-empty widget lists.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import app.quilt.sanitized.SanitizedQuiltResponse

internal class QuiltResponseEvent constructor(val quiltResponse: SanitizedQuiltResponse) : SettingsViewModelEvent()
