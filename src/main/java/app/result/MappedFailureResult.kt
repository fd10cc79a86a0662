/*
 * An ApiResult that wraps a MappedServiceException, serialized as "failure" and returned untyped
 * as Any by getFailure.
 */
package app.result

import com.alsabex.api.retrofit.exception.MappedServiceException
import com.google.gson.annotations.SerializedName

class MappedFailureResult(@SerializedName("failure") private val failure: MappedServiceException) :
    ApiResult() {
    override fun getFailure(): Any {
        return failure
    }
}
