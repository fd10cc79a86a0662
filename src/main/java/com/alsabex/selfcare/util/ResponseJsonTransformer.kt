package com.alsabex.selfcare.util

import app.rx.c0_2
import app.rx.g0_2
import app.rx.h0_2
import qn.c_2

/**
 * mode 0:
 * Response body json transformer
 * based on success/failure of an api call.
 * Other modes:
 * Parses the body of a succeeded api call into a JSON array.
 */
class ResponseJsonTransformer(
    val mode: Int
): h0_2<Any, Any>, c_2<Any, Long, Any> {

    /**
     * Mode 0 maps each response to a JSONObject or throws TransportLevelException. Other modes
     * emit a JSONArray only for 2xx responses with a body.
     */
    override fun a(single: c0_2<Any>): g0_2<Any> {
        when (mode) {
            0 -> {
                return io.reactivex.internal.operators.single.r_2(
                    single,
                    RxFunctionAdapter(7, SingleSuccessResponseJsonLambda)
                )
            }
            else -> {
                // Responses failing the success-and-body check are dropped here instead of raising
                // an error.
                val filtered = io.reactivex.internal.operators.maybe.g_2(
                    single,
                    RxCallbackAdapter(SingleSuccessResponseJsonArrayLambda, 1)
                )
                val parsed = io.reactivex.internal.operators.maybe.r_2(
                    filtered,
                    RxFunctionAdapter(8, SingleSuccessResponseJsonArrayParserLambda)
                )
                return io.reactivex.internal.operators.maybe.a0_2(parsed, null)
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
