package com.alsabex.quilt.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Html.fromHtml hands this the tags it does not know itself, such as "ol": their text is kept as
 * it is, and the list items inside still get the platform's bullets, which the tile-text adapter
 * turns into numbers when the text holds an ordered list.
 */
class HtmlTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
    }
}
