/*
 * Runs a help-center article search for the query. Results go to SearchResultsConsumer and
 * failures to SearchProgressHider, both wrapped in a ZendeskResultCallback. The Support singleton
 * must be initialized first, otherwise require throws IllegalArgumentException before any request
 * is made.
 */
package com.alsabex.selfcare.ui.fragment

import app.support.callback.ZendeskResultCallback
import com.alsabex.selfcare.zendesk.ZendeskNotifier
import zendesk.support.HelpCenterSearch
import zendesk.support.Support

internal class SupportSearchQueryHandler(private val fragment: SupportSearchFragment) :
    (String) -> Unit {
    override fun invoke(query: String) {
        // Reading the property throws until the Zendesk wrapper has been initialised
        val zendeskSupport = ZendeskNotifier.zendeskHelper
        val onSuccess = SearchResultsConsumer(fragment)
        val onError = SearchProgressHider(fragment)
        val support = Support.INSTANCE
        require(support.isInitialized) { "Call init() first from CirclesZendesk!" }
        val store = support.provider()!!
        store.helpCenterProvider()
            .searchArticles(
                HelpCenterSearch.Builder().withQuery(query).build(),
                ZendeskResultCallback(onSuccess, onError, 1)
            )
    }
}
