package app.quilt.sanitized

import analytics.Instrumentable
import com.alsabex.instrumentation.clevertap.model.Analytics
import com.alsabex.quilt.repo.model.QuiltErrorData
import com.alsabex.quilt.repo.model.widgets.Widget
import identity.QuiltMetadata

/**
 * Immutable result combining optional metadata, a widget list and page widgets, an optional error
 * and analytics data; code defaults to -1 and error to null.
 */
data class SanitizedQuiltResponse(
    val metadata: QuiltMetadata?,
    val widgetList: List<Widget>,
    val pageWidgets: List<Widget>,
    val error: QuiltErrorData? = null,
    val code: Int = -1,
    val analytics: Analytics?
) : Instrumentable
