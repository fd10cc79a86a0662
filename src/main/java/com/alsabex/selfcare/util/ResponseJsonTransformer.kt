package com.alsabex.selfcare.util

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * mode 0:
 * Response body json transformer
 * based on success/failure of an api call.
 * Other modes:
 * Parses the body of a succeeded api call into a JSON array.
 */
class ResponseJsonTransformer(
    val mode: Int
): SingleTransformer<Any, Any>, BiFunction<Any, Long, Any> {

    /**
     * Mode 0 maps each response to a JSONObject or throws TransportLevelException. Other modes
     * emit a JSONArray only for 2xx responses with a body.
     */
    override fun apply(single: Single<Any>): SingleSource<Any> {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return (single as Single<Response<ResponseBody>>).map(
                    RxFunctionAdapter(7, SingleSuccessResponseJsonLambda)
                ) as Single<Any>
            }
            else -> {
                // Responses failing the success-and-body check are dropped here instead of raising
                // an error.
                val filtered = single.filter(
                    RxCallbackAdapter(SingleSuccessResponseJsonArrayLambda, 1)
                )
                @Suppress("UNCHECKED_CAST")
                val parsed = (filtered as io.reactivex.Maybe<Response<ResponseBody>>).map(
                    RxFunctionAdapter(8, SingleSuccessResponseJsonArrayParserLambda)
                )
                return parsed.toSingle() as Single<Any>
            }
        }
    }

    /**
     * Zip combiner that returns the value and ignores the range index, so the range only caps
     * emissions at retryCount.
     */
    override fun apply(value: Any, index: Long): Any {
        return value
    }
}
