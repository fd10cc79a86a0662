package app.result

import com.google.gson.annotations.SerializedName

/**
 * A response envelope: a status code ("code", 0 when the body has none), and either a result
 * (unwrap) or a failure (getFailure). data() gives the failure when there is one, else the result.
 */
abstract class ApiResult {
    @SerializedName("code")
    private val code: Int = 0

    fun code(): Int = code

    /** A body without a code, or with a 2xx code, is a success. */
    fun isSuccess(): Boolean = code == 0 || code in 200..299

    open fun getFailure(): Any? = null

    protected open fun unwrap(): Any? = null

    fun data(): Any? = getFailure() ?: unwrap()
}
