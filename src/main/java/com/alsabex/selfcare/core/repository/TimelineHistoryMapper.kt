/*
 * Appends at most one history item to the timeline list. When BillHistoryFilter passes, the
 * past-bill list becomes a BillsHistoryItem, which is widened to BillsItem and collected.
 * HistoryAppender then adds it to the given list in place. Without history, the list comes back
 * unchanged.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsItem
import io.reactivex.Observable
import io.reactivex.Single

internal class TimelineHistoryMapper(
    private val repository: BillsRepository,
    private val billsTimelineResponse: BillingOverview
) : ((MutableList<BillsItem>) -> Single<MutableList<BillsItem>>) {
    override fun invoke(p1: MutableList<BillsItem>): Single<MutableList<BillsItem>> {
        return Observable.just(billsTimelineResponse)
            .filter(BillHistoryFilter)
        .map(BillHistoryMapper)
        .map(BillItemIdentity)
        .toList()
        .map(HistoryAppender(p1))
    }
}
