/*
 * An ApiResult that wraps a GeneralServiceException, serialized as "failure" and returned as Any.
 */
package app.result

import com.alsabex.api.retrofit.exception.GeneralServiceException
import com.google.gson.annotations.SerializedName

class FailureResult(@SerializedName("failure") private val failure: GeneralServiceException) :
    ApiResult() {
    override fun getFailure(): Any {
        return failure
    }
}
