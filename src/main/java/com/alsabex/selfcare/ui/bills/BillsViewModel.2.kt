/*
 * Holds the bills screen state as LiveData and runs the bill requests through BillsRepository with
 * RxJava. Each action reads its input from LiveData set beforehand (pdfBillId, emailBillRequest)
 * or calls the repository directly. It then toggles a progress flag on subscribe and success, and
 * writes the outcome to a success or error LiveData for the view to observe. Every subscription
 * goes into one CompositeDisposable, which onCleared disposes, so work still running when the
 * ViewModel is cleared is cancelled.
 */
package com.alsabex.selfcare.ui.bills

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.z_2

import error.ApiExceptionHandler
import billsapi.EmailBillRequest
import com.alsabex.selfcare.R
import com.alsabex.selfcare.core.repository.BillsRepository
import com.alsabex.selfcare.util.RxUtils
import com.alsabex.selfcare.util.SingleLiveEvent
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import currencyformat.CurrencyFormatter
import logging.Logger
import preferences.GlobalConfigPreferences
import provider.UserInfoProvider

import app.rx.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.Pair

class BillsViewModel(
    val billsRepository: BillsRepository,
    val application: Application,
    val userInfoProvider: UserInfoProvider,
    globalConfigPreferences: GlobalConfigPreferences,
    val apiExceptionHandler: ApiExceptionHandler
) : ViewModel(), z_2 {

    companion object {
        @JvmStatic
        fun formatCurrency(currency: Currency): String {
            // Only the JPY iso code puts the display code after the formatted amount; every other
            // currency puts it before.
            return if (currency.isoCode == "JPY") {
                "${CurrencyFormatter().format(currency)}${currency.displayCode}"
            } else {
                "${currency.displayCode}${CurrencyFormatter().format(currency)}"
            }
        }
    }

    val loadingState = MutableLiveData<Any>()
    val disposables = CompositeDisposable()

    val visibility = MutableLiveData<Int>(View.GONE)
    val errorMessage = MutableLiveData<String>()
    val successMessage = MutableLiveData<String>()

    val showProgress = MutableLiveData<Boolean>()
    val singleEvent = SingleLiveEvent<Boolean>()
    val billsHistoryList = MutableLiveData<Any>()
    val outstandingPaymentResult = MutableLiveData<Any>()
    val historyError = MutableLiveData<String>()

    val pdfBillId = MutableLiveData<String>()
    val emailBillRequest = MutableLiveData<Pair<String?, String?>>() // bill id to bill date in epoch millis
    val emailError = MutableLiveData<String>()
    val emailSuccess = MutableLiveData<String>()
    val pdfDownloaded = MutableLiveData<Unit>()
    val pdfError = MutableLiveData<Throwable>()
    val outstandingPaymentError = MutableLiveData<String>()
    val outstandingPaymentSuccess = MutableLiveData<String>()
    val outstandingPaymentLoading = MutableLiveData<Boolean>()

    val currencySymbol: String = globalConfigPreferences.getString("currency_symbol", "S$")


    fun downloadBillPdf() {
        // Does nothing when no bill id has been set, so the caller must fill pdfBillId first.
        pdfBillId.value?.let { billId ->
            val disposable = billsRepository.getBillPdf(billId)
                .doOnSubscribe { showProgress.value = true }
                .doOnSuccess {
                    showProgress.value = false
                }
                .subscribe({
                    pdfDownloaded.value = Unit
                }, {
                    pdfError.value = it
                }
                )
            RxUtils.addDisposable(disposables, disposable)
        }
    }

    fun billEmailRequest() {
        // Needs emailBillRequest set first; the second value is parsed as epoch millis and
        // formatted as yyyy-MM-dd in the device's default time zone.
        emailBillRequest.value?.let { billInfo ->
            val billId = billInfo.first
            val billDate = billInfo.second?.toLong()
            // Stays empty when no date is given or formatting throws, and the request is still
            // sent with the empty date.
            var formatBillDate = ""
            if (billDate != null) {
                try {
                    val timeZone = TimeZone.getDefault()
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    format.timeZone = timeZone
                    formatBillDate = format.format(Date(billDate))
                } catch (ex: Exception) {
                    Logger.d(ex.localizedMessage)
                }
            }
            val request = EmailBillRequest(formatBillDate, billId!!)
            val disposable = billsRepository.billsApi.emailBills(request)
                .compose(RxUtils.singleTransformer(0L))
                .doOnSubscribe {
                    showProgress.value = true
                }
                .doOnSuccess {
                    showProgress.value = false
                }
                .subscribe({
                    emailSuccess.value = application.getString(R.string.bill_email_sent_success)
                }, {
                    emailError.value = it.localizedMessage
                })
            RxUtils.addDisposable(disposables, disposable)
        }
    }

    fun getBillsHistory() {
        // Kept so doFinally can remove this subscription from the composite once the single ends,
        // instead of leaving finished disposables in it.
        var subscription: Disposable? = null
        val disposable = getBillsHistorySingle()
            .doOnSubscribe { subscription = it }
            .doFinally { subscription?.let { disposables.remove(it) } }
            .doOnError {
                historyError.value = it.localizedMessage
            }
            .subscribe()
        RxUtils.addDisposable(disposables, disposable)
    }

    fun doOutstandingPayment() {
        val disposable = billsRepository.getBills()
            .flatMapObservable { list -> Observable.fromIterable(list) }
            .filter {
                val billMessage = it.message?.lowercase(Locale.getDefault()).orEmpty()
                billMessage.contains("unpaid")
            }
            .toList()
            .doOnSubscribe { outstandingPaymentLoading.value = true }
            .doOnSuccess { outstandingPaymentLoading.value = false }
            .subscribe({
                outstandingPaymentResult.value = it
            }, {
                outstandingPaymentError.value = it.localizedMessage
            })
        RxUtils.addDisposable(disposables, disposable)
    }

    /**
     * Disposing the composite cancels pending requests so they stop delivering results to this
     * ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Returns the timeline single without subscribing, so callers decide when it runs; on success
     * it hides progress and publishes the timeline to billsHistoryList.
     */
    fun getBillsHistorySingle() =
        billsRepository.billTimeline
            .map { billsTimeline ->
                historyError.postValue(null)
                billsTimeline
            }
            .doOnSubscribe { showProgress.value = true }
            .doOnSuccess {
                showProgress.value = false
                billsHistoryList.value = it
            }

}
