package error

import android.content.Context
import androidx.core.view.h1_2

internal class ErrorMapper(context: Context) : ApiExceptionHandler {

    fun handleExceptionIfNeeded(throwable: Throwable): ErrorResponse2 {
        // Every throwable is wrapped the same way, then resolved to an ErrorResponse2.
        val apiException = h1_2.d0(-1, throwable)
        return apiException.resolveBackendError()
    }
}
