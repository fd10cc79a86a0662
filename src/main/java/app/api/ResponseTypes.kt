/*
 * Maps the number from an ErrorClass annotation to the type that an error body is parsed as.
 */
package app.api

import app.result.FailureResult
import app.result.MappedFailureResult
import com.alsabex.api.retrofit.exception.GeneralServiceException
import com.alsabex.api.retrofit.exception.MappedServiceException
import com.alsabex.api.retrofit.response.WrappedResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object ResponseTypes {
    @JvmStatic
    fun resolveType(type: Int): Type {
        return when (type) {
            1 -> TypeToken.getParameterized(FailureResult::class.java).type
            // Case 2 and the default wrap an exception type in WrappedResponse, while cases 1 and
            // 3 are read as result types directly.
            2 -> {
                TypeToken.getParameterized(
                    WrappedResponse::class.java,
                    MappedServiceException::class.java
                ).type
            }
            3 -> TypeToken.getParameterized(MappedFailureResult::class.java).type
            else -> {
                // Any number other than 1, 2 or 3, including 0 or negatives, falls back here.
                TypeToken.getParameterized(
                    WrappedResponse::class.java,
                    GeneralServiceException::class.java
                ).type
            }
        }
    }
}
