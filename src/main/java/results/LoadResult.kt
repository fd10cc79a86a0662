package results

import services.PopupSource

/**
 * How a load ended: a success, or a failure with the error shown for it.
 */
class LoadResult(val isSuccess: Boolean, val error: Error? = null) : PopupSource {

    /** The failure's picture, title and message, and its HTTP status (0 when there was none). */
    class Error(val errorImg: String, val errorTitle: String, val errorMessage: String, val statusCode: Int)
}
