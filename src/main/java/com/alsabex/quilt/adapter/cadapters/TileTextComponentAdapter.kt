/*
 * Renders a Halo item's title as HTML into the subtitle view. List items become custom bullet or
 * numbered spans, and each link becomes a clickable span that opens the URL through the
 * repository. The HTML is parsed once and plain web addresses are linkified and merged in. The
 * spans are then rewritten in place on a single SpannableStringBuilder, and the title view is
 * always hidden.
 */
package com.alsabex.quilt.adapter.cadapters

import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.utils.CircleBulletSpan
import com.alsabex.quilt.utils.HtmlTagHandler
import com.alsabex.quilt.utils.NumberedListSpan
import com.alsabex.quilt.utils.applyDP
import app.binding.TitleSubtitleBinding
import app.data.repository.Repository
import app.feedback.model2.Halo
import com.alsabex.api.model.common.Action

class TileTextComponentAdapter(val delegate: Repository) :
    ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_tile_text

    override fun matches(item: Any): Boolean = item is Halo

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        item as Halo
        val binding = (holder as BindingViewHolder).binding as TitleSubtitleBinding
        // A single <ol> anywhere in the title numbers every list item. With null data or title,
        // toString yields "null", so the check is false.
        val orderedList = item.data?.title.toString().contains("<ol>")
        // Newlines become <br/> because HTML parsing treats a raw newline as plain whitespace. A
        // null title leaves spanned null.
        val spanned = item.data?.title?.replace("\n", "<br/>")?.let {
            Html.fromHtml(
                it,
                Html.FROM_HTML_MODE_COMPACT,
                null,
                HtmlTagHandler()
            )
        }
        val spannable = SpannableStringBuilder(spanned ?: "")
        // Bullet spans are read before any span is replaced, so the loop below sees exactly the
        // ones present after parsing.
        val bulletSpans = spannable.getSpans(0, spannable.length, BulletSpan::class.java)
        // Linkify drops the URL spans a text already holds, so it runs on a copy and only the links
        // it finds outside the HTML links are added.
        val webLinks = SpannableString(spannable).apply { Linkify.addLinks(this, Linkify.WEB_URLS) }
        for (link in webLinks.getSpans(0, webLinks.length, URLSpan::class.java)) {
            val start = webLinks.getSpanStart(link)
            val end = webLinks.getSpanEnd(link)
            if (spannable.getSpans(start, end, URLSpan::class.java).isEmpty()) spannable.setSpan(link, start, end, webLinks.getSpanFlags(link))
        }
        // URL spans are collected after the merge, so both HTML links and linkified addresses are
        // turned into clickable spans below.
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        var numberedListCounter = 0
        // Each bullet span is swapped for a custom span over the same range. For an ordered list
        // the counter numbers them in the order getSpans returned, so three items get 1, 2 and 3.
        for (bulletSpan in bulletSpans) {
            numberedListCounter++
            val start = spannable.getSpanStart(bulletSpan)
            val end = spannable.getSpanEnd(bulletSpan)
            spannable.removeSpan(bulletSpan)
            if (orderedList) {
                spannable.setSpan(
                    NumberedListSpan(
                        numberedListCounter,
                        applyDP(8f, binding.container.context),
                        numberStyle = 0,
                        textStyle = 0
                    ),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                spannable.setSpan(
                    CircleBulletSpan(
                        applyDP(3f, binding.container.context),
                        applyDP(8f, binding.container.context)
                    ),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Each URL span is replaced by a ClickableSpan with the same range and flags. Its tap
        // sends a web_view Action carrying the span's URL as both of the first two WebView
        // arguments.
        for (urlSpan in urlSpans) {
            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            val flags = spannable.getSpanFlags(urlSpan)
            spannable.removeSpan(urlSpan)
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        delegate.performAction(Action("web_view", Action.Data(web_view = Action.WebView(urlSpan.url, urlSpan.url, null))))
                    }
                },
                start,
                end,
                flags
            )
        }
        binding.subtitleView.text = spannable
        binding.titleView.visibility = View.GONE
        // The subtitle is hidden only when parsing produced nothing, that is when data or title
        // was null. Its text is still set, to the empty builder.
        binding.subtitleView.visibility = when (spanned) {
            null -> View.GONE
            else -> View.VISIBLE
        }
    }

    override fun createBinding(view: View): ViewBinding = TitleSubtitleBinding.bind(view)

    companion object
}
