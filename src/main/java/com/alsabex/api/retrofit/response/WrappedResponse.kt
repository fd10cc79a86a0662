/*
 * Holds one result of any type, filled from the JSON key result, and returns it from unwrap; the
 * no-arg constructor leaves it null.
 */
package com.alsabex.api.retrofit.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.result.ApiResult

class WrappedResponse<T>(result: T?) :
    ApiResult() {

    @SerializedName("result")
    private val result: T? = result

    @Keep
    constructor() : this(null)

    public override fun unwrap(): T? = result
}
