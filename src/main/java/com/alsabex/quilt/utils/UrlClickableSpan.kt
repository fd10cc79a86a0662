/*
 * Clickable span for one of several links, chosen by index. A click opens the indexed URL with an
 * ACTION_VIEW intent when it starts with http, then runs each click action. Drawing applies the
 * optional underline and bold, and the indexed colour.
 */
package com.alsabex.quilt.utils

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

class UrlClickableSpan(
    private val index: Int,
    private val textView: TextView,
    private val underlined: Boolean?,
    private val bold: Boolean?,
    private val colors: List<Int>
) : ClickableSpan() {

    // Both stay null; nothing in this class fills them
    private val urls: List<String>? = null
    private val clickActions: List<(() -> Unit)>? = null

    override fun onClick(widget: View) {
        urls?.let {
            if (urls[index].isNotBlank() && it[index].startsWith("http")) {
                ContextCompat.startActivity(
                    textView.context,
                    Intent(Intent.ACTION_VIEW, Uri.parse(it[index])),
                    null
                )
            }
        }
        clickActions?.forEach { action ->
            action()
        }
    }

    override fun updateDrawState(selectedText: TextPaint) {
        super.updateDrawState(selectedText)

        // A null flag counts as false, so the underline is on only when underlined is exactly
        // true.
        selectedText.isUnderlineText = underlined != null && underlined == true
        // When bold is null or false the typeface set by the superclass is left as is.
        if (bold != null && bold) {
            selectedText.typeface = Typeface.DEFAULT_BOLD
        }

        // colors holds colour resource ids, resolved through the context; index must lie within
        // the list or this throws.
        selectedText.color = textView.context.getColor(colors[index])
    }
}
