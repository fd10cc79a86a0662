package app.data.repository

import app.quilt.sanitized.SanitizedQuiltResponse
import repository.QuiltApiResult

/**
 * A page loaded without error.
 */
class QuiltResultSuccess(val response: SanitizedQuiltResponse) : QuiltApiResult()
