/*
 * Wraps a sanitized quilt page as the dialog's success value.
 */
package com.alsabex.selfcare.ui.di

import app.quilt.sanitized.SanitizedQuiltResponse

data class WimQuiltResult(val page: SanitizedQuiltResponse) : WimQuiltResultBase()
