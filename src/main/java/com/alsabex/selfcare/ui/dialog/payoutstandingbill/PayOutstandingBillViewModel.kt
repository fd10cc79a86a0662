/*
 * View model for the outstanding bill sheet, offering two requests to the bills repository.
 * fetchCvs loads CVS content and reports through the base isLoading, isShown and isFailed flags
 * plus success and cvsState. payOutstandingBill pays the given ids and reports through success or
 * error, and in both cases through an item on resultSubject. When the view model is cleared,
 * resultSubject is completed and the single subscription container is disposed.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import androidx.lifecycle.MutableLiveData
import com.alsabex.selfcare.core.repository.BillsRepository
import com.alsabex.selfcare.util.retryPolicy as applySingleSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ui.state.BaseViewModel

class PayOutstandingBillViewModel(
    private val billsRepository: BillsRepository
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    override fun loadingLiveData(): MutableLiveData<Boolean> {
        return loading
    }
    val loading: MutableLiveData<Boolean> = MutableLiveData()
     val error: MutableLiveData<Boolean> = MutableLiveData()
     val success: MutableLiveData<Any> = MutableLiveData()
    val cvsState: MutableLiveData<Boolean> = MutableLiveData()
    val resultSubject = PublishSubject.create<Any>()

    override fun onCleared() {
        resultSubject.onComplete()
        // Unlike clear, dispose leaves the container disposed, so any request added afterwards is
        // disposed at once.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * On success the returned CVS content is posted to success; a failure sets cvsState.
     */
    fun fetchCvs() {
        val disposable = billsRepository.billsApi
            .getCvsHtml()
            .compose(applySingleSchedulers(0L))
            .subscribe({
                isLoading.value = false
                isShown.value = true
                success.value = it
            }, {
                isLoading.value = false
                isFailed.value = true
                cvsState.value = true
            })
        disposables.add(disposable)
    }

    fun payOutstandingBill(paymentIds: ArrayList<String>?) {
        val disposable = billsRepository.payBills(paymentIds)
            .subscribe({
                success.value = true
                resultSubject.onNext(it)
            }, {
                // Each outcome reaches resultSubject, so a listening sheet dismisses whether the
                // payment succeeded or failed.
                error.value = true
                resultSubject.onNext(it)
            })
        disposables.add(disposable)
    }
}
