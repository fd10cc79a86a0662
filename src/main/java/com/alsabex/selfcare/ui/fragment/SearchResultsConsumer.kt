/*
 * Receives a list of search results for the search fragment, hides the progress indicator and
 * hands the articles to the search view. When any articles came back, it sends one tracking event
 * carrying every article id, plus a tap event.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.R
import com.alsabex.selfcare.zendesk.model.ZDSearchArticle
import java.util.function.Consumer

class SearchResultsConsumer(val fragment: SupportSearchFragment) : Consumer<Any?> {
    override fun accept(res: Any?) {
        val result: List<ZDSearchArticle>

        // This cast is unchecked: a value that is not a list throws ClassCastException, but
        // element types are only checked when each article is read.
        result = res as List<ZDSearchArticle>
        fragment.searchProgress.visibility = View.GONE
        fragment.searchView?.setArticles(result)
        // An empty list still clears the shown articles but sends no tracking.
        if (result.isNotEmpty()) {
            fragment.viewModel.value.run {
                // One identifier map is built per id, so articles with ids 4, 9 and 12 give an
                // array of three maps with identifierId "4", "9" and "12".
                val ids = result.map { "${it.id}" }.toMutableList()
                run {
                    InstrumentationUtils.sendEvent(
                        context.getString(R.string.help_search_results),
                        ViewIdentifierType.uuid, null, UserAction.CLICK,
                        listOf(context.getString(R.string.help_page_id)),
                        ids.map { mapOf(Pair("identifierId", it), Pair("identifierType", "helpSearchResult")) }.toTypedArray()
                    )
                }

                ClevertapUtils.trackTap(Item.SearchResult, Owner.CX, null)
            }
        }
    }

}
