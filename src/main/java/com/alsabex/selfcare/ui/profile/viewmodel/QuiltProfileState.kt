/*
 * UI state wrapping a sanitized plan response; both result mappers produce it.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import app.quilt.sanitized.SanitizedQuiltResponse

public class QuiltProfileState(public final val quiltResponse: SanitizedQuiltResponse) : ProfileUiState()
