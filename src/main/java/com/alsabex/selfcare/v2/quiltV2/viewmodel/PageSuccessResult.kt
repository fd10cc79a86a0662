/*
 * QuiltResult wrapping the sanitized page, built by HandleActionMapper from QuiltResultSuccess.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import app.quilt.sanitized.SanitizedQuiltResponse

class PageSuccessResult(
    val page: SanitizedQuiltResponse
) : QuiltResult()
