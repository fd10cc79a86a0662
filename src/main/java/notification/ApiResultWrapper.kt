package notification

import api.ApiResult
import results.LoadResult
import services.PopupSource

/** An ApiResult handed to the store's popup listeners as their PopupSource: wrap gives how it ended, a LoadResult. */
class ApiResultWrapper(val result: ApiResult) : PopupSource {
    companion object {
        @JvmStatic
        fun wrap(result: ApiResult): PopupSource = LoadResult(result.isSuccess)
    }
}
