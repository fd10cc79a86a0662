package notification

import api.ApiResult
import services.PopupSource

/** An ApiResult handed to the store's popup listeners as their PopupSource. */
class ApiResultWrapper(val result: ApiResult) : PopupSource {
    companion object {
        @JvmStatic
        fun wrap(result: ApiResult): PopupSource = ApiResultWrapper(result)
    }
}
