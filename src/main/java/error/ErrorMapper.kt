/*
 * Turns any throwable into an ErrorResponse2 by passing it, with -1, to mapServiceError and
 * resolving the result.
 */
package error

import android.content.Context

internal class ErrorMapper(context: Context) : ApiExceptionHandler {

    override fun toErrorResponse(throwable: Throwable): ErrorResponse2 {
        val apiException = mapServiceError(-1, throwable)
        return apiException.resolveBackendError()
    }
}
