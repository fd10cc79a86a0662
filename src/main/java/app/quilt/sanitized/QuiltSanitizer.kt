package app.quilt.sanitized

import com.alsabex.quilt.repo.model.QuiltResponseV2

/**
 * Turns a page as read from the wire into the page the screens show: widgets of types the app does
 * not know were read as null and are dropped, and missing lists become empty.
 */
object QuiltSanitizer {
    @JvmStatic
    fun sanitize(response: QuiltResponseV2): SanitizedQuiltResponse = SanitizedQuiltResponse(
        metadata = response.metadata,
        widgetList = response.widgets.orEmpty().filterNotNull(),
        pageWidgets = response.pageWidgets.orEmpty().filterNotNull(),
        error = response.error,
        code = response.code,
        analytics = response.analytics
    )
}
