/*
 * Exception for too-many-requests responses that can carry the parsed rate-limit body; toString
 * lists that body, the message and meta under Spanish labels.
 */
package com.alsabex.api.retrofit.exception

import com.alsabex.api.retrofit.response.RateLimitErrorResponse

class RateLimitException(
    val rateLimitResponse: RateLimitErrorResponse? = null,
    override val message: String = "¡Demasiadas solicitudes!",
    private var meta: Any? = null,
): Exception(message) {

    companion object {}

    override fun toString(): String {
        return "(tasaLimitRespuesta=$rateLimitResponse, mensaje='$message', meta=$meta)"
    }
}
