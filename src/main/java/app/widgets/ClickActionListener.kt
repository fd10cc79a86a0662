/*
 * Click listener where action 0 calls callback directly and any other action passes the clicked
 * view and callback to ConversationHeaderView.a.
 */
package app.widgets

import android.view.View
import zendesk.ui.android.conversation.header.ConversationHeaderView

class ClickActionListener(
    private val action: Int,
    private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> callback()
            else -> ConversationHeaderView.a(view, callback)
        }
    }
}
