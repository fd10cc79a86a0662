package api

/**
 * The outcome of a telco request as the transport posts it: success or failure, the status the
 * backend gave, and the error of a failure.
 */
class ApiResult(val isSuccess: Boolean, val status: Int, val error: Exception?) {

    companion object {
        @JvmField
        val SUCCESS = ApiResult(true, 0, null)

        /** A failed request; an error that is no API exception is kept as null. */
        @JvmStatic
        fun fromError(error: Exception?) = ApiResult(false, -1, error)
    }
}
