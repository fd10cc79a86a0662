package error

import com.alsabex.api.retrofit.exception.MappedServiceException

/** Turns a failed call's throwable into the error the screens show (ErrorMapper). */
interface ApiExceptionHandler {
    fun toErrorResponse(throwable: Throwable): ErrorResponse2
}

/** The screens' name for the resolved backend error. */
typealias ErrorResponse = ErrorResponse2

/**
 * The app's throwable-to-service-error mapping: a service error stays as it is, any other throwable
 * becomes a service error under [code], so it resolves to that code's texts (or the fallback ones).
 */
fun mapServiceError(code: Int, throwable: Throwable): MappedServiceException =
    throwable as? MappedServiceException ?: MappedServiceException(code.toString(), throwable.message)
