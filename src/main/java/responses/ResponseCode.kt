package responses

import com.alsabex.selfcare.core.controller.internal.InternalLayerException

/**
 * How a request behind a popup ended, as the action dialog's callback hands it on: [code] 0 is a success;
 * a failure carries the server's message and its error, where it gave one.
 */
class ResponseCode(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val success: Boolean,
    @JvmField val error: InternalLayerException?,
)
