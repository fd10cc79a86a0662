/*
 * Makes one stretch of text clickable: each supplied action runs on tap, and the link is drawn
 * bold, underlined and in a colour chosen by spanIndex.
 */
package com.alsabex.selfcare.util

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

public class LinkSpan(
    private val actions: List<() -> Unit>?,
    private val spanIndex: Int,
    private val textView: TextView,
    private val bold: Boolean,
    private val underline: Boolean,
    private val colors: List<Int>,
) : ClickableSpan() {

  private val urls: List<String>?  = null

  public override fun onClick(widget: View) {
    urls?.let {
      if (it[LinkSpan@spanIndex].isNotBlank() &&
          it[LinkSpan@spanIndex].startsWith("http")) {
        textView.context.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse((it[LinkSpan@spanIndex]))))
      }
    }
    // Actions run in list order.
    actions?.let {
      for (action: () -> Unit in it)
        action()
    }
  }

  public override fun updateDrawState(linkPaint: TextPaint) {
    super.updateDrawState(linkPaint)
    if (bold) {
      linkPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    linkPaint.isUnderlineText = underline
    // spanIndex picks the colour resource from colors, so colors must have more than spanIndex
    // entries, and they must be resource IDs, not colour values.
    linkPaint.setColor(
        textView.context.getColor(colors[LinkSpan@spanIndex])
    )
  }
}
