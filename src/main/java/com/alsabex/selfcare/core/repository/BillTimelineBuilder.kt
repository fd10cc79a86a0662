/*
 * Turns one BillingOverview into the ordered list of bill timeline items. Each section is a
 * one-element stream of the overview, passed through a filter and then a mapper. The filter
 * decides whether the section appears, and the mapper builds its item, so a section whose filter
 * fails contributes nothing. The sections are concatenated in the listed order and collected into
 * a list. That list goes to TimelineHistoryMapper, which appends the past-bill history item last.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsItem
import com.alsabex.quilt.utils.RetryTransformer
import io.reactivex.Observable
import io.reactivex.Single

internal class BillTimelineBuilder(
    private val repository: BillsRepository
): ((BillingOverview) -> Single<MutableList<BillsItem>>) {
    override fun invoke(p1: BillingOverview): Single<MutableList<BillsItem>> {
        // concatDelayError keeps this order, and if a mapper throws it still emits the remaining
        // sections before it reports the error. For example, an overview with a payment method and
        // a current bill that has bills and a footer yields the current header, list item, footer
        // and then the payment item.
        return Observable.concatDelayError<BillsItem>(listOf(
            // banner
            Observable.just(p1).filter(SuspensionBannerFilter).map(SuspensionBannerMapper),
            Observable.just(p1).filter(OutstandingBillFilter).map(OutstandingBillMapper),
            Observable.just(p1).filter(PendingBillFilter).map(PendingBillMapper(p1)),
            Observable.just(p1).filter(BillCreditBillTypeFilter).map(BillCreditBillTypeMapper),
            Observable.just(p1).filter(BillBannerTypeFilter).map(BillBannerTypeMapper),
            Observable.just(p1).filter(FirstBillInfoFilter).map(FirstBillInfoMapper),
            // current bill
            Observable.just(p1).filter(CurrentBillHeaderFilter).map(CurrentBillHeaderMapper),
            Observable.just(p1).filter(CurrentBillListFilter).map(CurrentBillListItemMapper),
            Observable.just(p1).filter(CurrentBillFooterFilter).map(CurrentBillFooterMapper),
            Observable.just(p1).filter(UpcomingBillFilter).map(UpcomingBillMapper),
            Observable.just(p1).filter(InstantChargesFilter).map(InstantChargesMapper),
            Observable.just(p1).filter(PaymentTypeFilter).map(PaymentTypeMapper),
            Observable.just(p1).filter(AuServiceTypeFilter).map(AuServiceTypeMapper),
            Observable.just(p1).filter(BillEmailTypeFilter).map(BillEmailTypeMapper),
            Observable.just(p1).filter(UsageLogsFilter).map(UsageLogsMapper(p1)),
            Observable.just(p1).filter(HeaderItemFilter).map(HeaderItemMapper(p1))
        )).compose(RetryTransformer(0L, 3))
            .toList().flatMap(TimelineHistoryMapper(repository, p1))
    }
}
