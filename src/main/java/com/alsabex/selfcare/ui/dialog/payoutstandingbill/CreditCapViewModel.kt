/*
 * Backs CreditCapDialogFragment. fetchCreditCap reports whether any bills exist through the shared
 * isLoading, isShown and isFailed flags plus loading. payCreditCap sends a bill payment and pushes
 * its outcome, success or failure, as an item on resultSubject. All requests are tracked in one
 * container that is cleared with the view model.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import androidx.lifecycle.MutableLiveData
import com.alsabex.selfcare.core.repository.BillsRepository
import com.alsabex.selfcare.util.retryPolicy as applySingleSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.billing.BillPaymentRequest
import ui.state.BaseViewModel

class CreditCapViewModel(
    private val billsRepository: BillsRepository
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    override fun loadingLiveData(): MutableLiveData<Boolean> {
        return loading
    }
    /**
     * Holds whether the bill list was non-empty, and is also returned as the base class's loading
     * data.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val resultSubject = PublishSubject.create<Any>()

    override fun onCleared() {
        // Completing the subject ends any fragment subscriptions that are still attached.
        resultSubject.onComplete()
        disposables.clear()
        super.onCleared()
    }

    fun fetchCreditCap() {
        val disposable = billsRepository.getBills()
            .map { bills -> bills.bills.isNotEmpty() }
            .subscribe({ hasBills ->
                isLoading.value = false
                isShown.value = true
                loading.value = hasBills
            }, {
                isLoading.value = false
                isFailed.value = true
            })
        disposables.add(disposable)
    }

    fun payCreditCap() {
        val disposable = billsRepository.billsApi
            .doBillPayment(BillPaymentRequest(true, null, null))
            .compose(applySingleSchedulers(0L))
            .subscribe({
                resultSubject.onNext(it)
            }, {
                // A failure is emitted as a normal item, not as an error, so subscribers react to
                // it exactly as they do to success.
                resultSubject.onNext(it)
            })
        disposables.add(disposable)
    }
}
