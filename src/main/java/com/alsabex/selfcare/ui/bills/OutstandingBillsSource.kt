/*
 * Used by payOutstandingBill: turns a BillingSummary's bills, cast to List<BillHistoryModel>, into
 * an Observable that emits each bill in list order.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.api.model.account.BillHistoryModel
import io.reactivex.Observable
import app.credit.BillingSummary

internal object OutstandingBillsSource : (BillingSummary) -> Observable<*> {
    override fun invoke(t: BillingSummary): Observable<*> {
        return Observable.fromIterable<BillHistoryModel>(t.bills as List<BillHistoryModel>)
    }

}
