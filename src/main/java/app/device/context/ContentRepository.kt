package app.device.context

import androidx.annotation.StringRes
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType

/**
 * The app's context source as the help screens inject it; ContextHolder implements it. The help screens
 * also report their pages and taps through it, to the click stream.
 */
interface ContentRepository {
    /** A help page shown, by its page id. */
    fun trackScreenOpen(@StringRes pageId: Int) =
        InstrumentationUtils.sendResourceAction(pageId, ViewIdentifierType.uuid, UserAction.VIEW_LOADED)

    fun sendResourceAction(@StringRes nameResId: Int, identifierType: ViewIdentifierType, actionType: UserAction) =
        InstrumentationUtils.sendResourceAction(nameResId, identifierType, actionType)
}
