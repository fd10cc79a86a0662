/*
 * Holds the bills screen's state in LiveData and PublishSubject fields and runs its RxJava
 * requests: bill timeline, PDF download, bill e-mail, outstanding bills, credit-cap amount and
 * payment, and the carrier-billing toggle. Each request subscribes to a BillsRepository source,
 * raises showProgress, visibility or outstandingPaymentLoading while it runs, and writes its
 * result or error into a field the UI observes. Some methods hand those steps to small callback
 * classes that take the view model and write back into its fields. Each subscription is passed
 * with the shared CompositeDisposable to RxUtils.addDisposable, and onCleared disposes that
 * composite.
 */
package com.alsabex.selfcare.ui.bills

import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import error.ApiExceptionHandler
import app.billing.EmailResendRequest as EmailBillRequest
import com.alsabex.selfcare.R
import com.alsabex.selfcare.core.repository.BillsRepository
import com.alsabex.selfcare.util.UiUtils2 as RxUtils
import com.alsabex.selfcare.util.SingleLiveEvent
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import formatter.CurrencyFormatter
import logging.Logger
import preferences.GlobalConfigPreferences
import provider.UserInfoProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import app.billing.BillPaymentRequest
import app.billing.BillPaymentResponse
import app.bills.EmailBillsResponse
import app.bills.BillsEmailItem
import app.bills.FooterDataHolder
import app.credit.BillingSummary
import app.network.request.DeviceUuid
import com.alsabex.api.model.account.BillHistoryModel
import com.alsabex.api.model.common.Action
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
) : ViewModel(), LifecycleObserver {

    companion object {
        @JvmStatic
        fun formatCurrency(currency: Currency): String {
            // For the JPY iso code the symbol follows the formatted amount, otherwise it comes
            // first; e.g. amount "1,000" with symbol X gives "1,000X" for JPY and "X1,000" for
            // others.
            return if (currency.isoCode == "JPY") {
                "${CurrencyFormatter().format(currency)}${currency.symbol}"
            } else {
                "${currency.symbol}${CurrencyFormatter().format(currency)}"
            }
        }
    }

    /**
     * Receives the BillHistoryModel list from BillsHistorySingleLoaded; it is typed Any, so
     * observers must cast.
     */
    val loadingState = MutableLiveData<Any>()
    /**
     * Shared by every chain in this class; a CompositeDisposable disposes anything added after it
     * has itself been disposed.
     */
    val disposables = CompositeDisposable()

    /**
     * Loader visibility as a View constant, starting at GONE; loaderVisibility and loadingEvent
     * return this same object, so a set through any name reaches all their observers.
     */
    val visibility = MutableLiveData<Int>(View.GONE)
    /**
     * Callbacks post Pair(true, throwable) here; errorEvent returns this same object.
     */
    val errorMessage = MutableLiveData<Any?>()
    /**
     * BillEmailRequestFailure and BillPdfDownloadFailure post a BillLineItem of the mapped error
     * title and message here; creditCapEvent returns this same object.
     */
    val successMessage = MutableLiveData<Any?>()

    /**
     * Set by downloadBillPdf, billEmailRequest and getBillsHistorySingle; the other requests use
     * visibility or outstandingPaymentLoading.
     */
    val showProgress = MutableLiveData<Boolean>()
    val singleEvent = SingleLiveEvent()
    val billsHistoryList = MutableLiveData<Any>()
    /**
     * Holds the bills that doOutstandingPayment kept by their label.
     */
    val outstandingPaymentResult = MutableLiveData<Any>()
    /**
     * Cleared by postValue(null) on every timeline emission and set to the error message when
     * getBillsHistory fails.
     */
    val historyError = MutableLiveData<String>()

    /**
     * Input for downloadBillPdf, which does nothing while this is null; navigationEvent returns
     * this same object.
     */
    val pdfBillId = MutableLiveData<String>()
    /**
     * Read by billEmailRequest and sendBillEmail; nothing is sent while it is null, and its first
     * element must be non-null once set.
     */
    val emailBillRequest = MutableLiveData<Pair<String?, String?>>() // bill id to bill date in epoch millis
    /**
     * Gets the failure message from billEmailRequest and the response message from
     * BillEmailRequestResult.
     */
    val emailError = MutableLiveData<Any?>()
    /**
     * Gets the sent-confirmation string from billEmailRequest and the owed-bills list from
     * OutstandingBillsLoaded, so observers see either type.
     */
    val emailSuccess = MutableLiveData<Any?>()
    /**
     * Holds the BillFileModel from downloadBillPdf or BillPdfDownloaded.
     */
    val pdfDownloaded = MutableLiveData<Any?>()
    val pdfError = MutableLiveData<Throwable>()
    /**
     * Gets doOutstandingPayment's error message as a String, and AutoDebitUpdated's (item,
     * position) pair after a successful update.
     */
    val outstandingPaymentError = MutableLiveData<Any?>()
    /**
     * Gets the formatted credit-cap amount from CreditCapAmountLoaded.
     */
    val outstandingPaymentSuccess = MutableLiveData<Any?>()
    val outstandingPaymentLoading = MutableLiveData<Boolean>()

    /**
     * Read once when the view model is built, from the "currency_symbol" preference key.
     */
    val currencySymbol: String = globalConfigPreferences.getStringOrDefault("currency_symbol", "S$")


    /**
     * Downloads the PDF for pdfBillId with showProgress raised during the call; success goes to
     * pdfDownloaded, failure to pdfError.
     */
    fun downloadBillPdf() {
        pdfBillId.value?.let { billId ->
            val disposable = billsRepository.downloadBillPdf(billId)
                .doOnSubscribe { showProgress.value = true }
                .doOnSuccess {
                    // doOnSuccess runs before the subscriber's success callback, so the flag is
                    // already off when pdfDownloaded changes.
                    showProgress.value = false
                }
                .subscribe({
                    pdfDownloaded.value = it
                }, {
                    // doOnSuccess never runs on error, so the error branch has to clear the flag
                    // itself.
                    showProgress.value = false
                    pdfError.value = it
                }
                )
            RxUtils.addDisposable(disposables, disposable)
        }
    }

    /**
     * Emails the bill in emailBillRequest, formatting its epoch-millis date as yyyy-MM-dd in the
     * device time zone; e.g. "0" gives "1970-01-01" when the zone is UTC.
     */
    fun billEmailRequest() {
        emailBillRequest.value?.let { billInfo ->
            val billId = billInfo.first
            val billDate = billInfo.second?.toLong()
            var formatBillDate = ""
            // A null date skips formatting, so the request goes out with an empty date.
            if (billDate != null) {
                try {
                    val timeZone = TimeZone.getDefault()
                    // Locale.US keeps the pattern's digits the same on every device; the zone
                    // alone decides which calendar day the millis fall on.
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    format.timeZone = timeZone
                    formatBillDate = format.format(Date(billDate))
                } catch (ex: Exception) {
                    // A formatting failure is only logged, and the request still goes out with an
                    // empty date.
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
                    // Only the app's success string is published; the response body is not read.
                    emailSuccess.value = application.getString(R.string.bill_email_sent_success)
                }, {
                    showProgress.value = false
                    emailError.value = it.localizedMessage
                })
            RxUtils.addDisposable(disposables, disposable)
        }
    }

    fun getBillsHistory() {
        var subscription: Disposable? = null
        // Subscribes only for side effects: doOnError records the message in historyError, and the
        // empty error consumer keeps RxJava from treating the error as unhandled.
        val disposable = getBillsHistorySingle()
            .doOnSubscribe { subscription = it }
            .doFinally { subscription?.let { disposables.remove(it) } }
            .doOnError {
                historyError.value = it.localizedMessage
            }
            .subscribe({ }, { })
        RxUtils.addDisposable(disposables, disposable)
    }

    /**
     * Loads the bills and publishes those labelled unpaid to outstandingPaymentResult, with
     * outstandingPaymentLoading raised meanwhile; when no bill matches, toList publishes an empty
     * list.
     */
    fun doOutstandingPayment() {
        val disposable = billsRepository.getBills()
            .flatMapObservable { summary -> Observable.fromIterable(summary.bills as List<BillHistoryModel>) }
            .filter {
                // The match is case-insensitive and a null label becomes "", e.g. "Unpaid bill" is
                // kept while "Paid" and a null label are dropped.
                val billMessage = it.label?.lowercase(Locale.getDefault()).orEmpty()
                billMessage.contains("unpaid")
            }
            .toList()
            .doOnSubscribe { outstandingPaymentLoading.value = true }
            .doOnSuccess { outstandingPaymentLoading.value = false }
            .subscribe({
                outstandingPaymentResult.value = it
            }, {
                // doOnSuccess is skipped on error, so the loading flag is cleared here before the
                // message is published.
                outstandingPaymentLoading.value = false
                outstandingPaymentError.value = it.localizedMessage
            })
        RxUtils.addDisposable(disposables, disposable)
    }

    /**
     * Disposing the composite cancels the chains it holds, so their callbacks stop writing
     * LiveData once the view model is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Returns an unsubscribed Single for the bill timeline, which getBillsHistory and
     * doCreditCapPayment subscribe to. Subscribing raises showProgress; success clears it, stores
     * the timeline in billsHistoryList and copies the first BillsEmailItem's email title to
     * billsEmail.
     */
    fun getBillsHistorySingle() =
        billsRepository.getBillTimeline()
            .map { billsTimeline ->
                historyError.postValue(null)
                billsTimeline
            }
            .doOnSubscribe { showProgress.value = true }
            .doOnSuccess {
                showProgress.value = false
                // The timeline is stored as it arrives; the next line casts it to a List, and only
                // its first BillsEmailItem, if any, updates billsEmail.
                billsHistoryList.value = it
                (it as List<*>).filterIsInstance<BillsEmailItem>().firstOrNull()?.let { item -> billsEmail.value = item.email.title }
            }


    /**
     * Bill status values, each wrapping its own name as the status string.
     */
    enum class BillStatus(val status: String) {
        PAID("PAID"),
        OUTSTANDING("OUTSTANDING")
    }

    /**
     * The Application as a Context; CreditCapAmountLoaded passes it to UnitFormatter.
     */
    val context: Context get() = application

    /** The account's contact: the address its bills and usage records are sent to. */
    class ContactInfo(val ces_account_id: String)
    /**
     * Built anew on every read from billsEmail when that is set, otherwise from the user's
     * verified e-mail, so it follows the latest timeline load.
     */
    val contactInfo: ContactInfo get() = ContactInfo(billsEmail.value ?: userInfoProvider.verifiedEmail)
    /**
     * Filled from the first BillsEmailItem of each timeline load.
     */
    val billsEmail = MutableLiveData<String>()
    /**
     * Set by CarrierBillingToggled; actionEvent returns this same object.
     */
    val billActionEvent = MutableLiveData<Action?>()
    val actionEvent: MutableLiveData<Action?> get() = billActionEvent
    val currentFooterData = MutableLiveData<FooterDataHolder>()
    val openBillsHistory = MutableLiveData<Boolean>()
    val loaderVisibility: MutableLiveData<Int> get() = visibility
    val loadDuration = MutableLiveData<Long>()
    /**
     * PublishSubjects are hot: a subscriber only receives items emitted after it subscribes.
     */
    val paymentLoadingObserver: PublishSubject<Boolean> = PublishSubject.create()
    val billsItemChanged: PublishSubject<Pair<Any?, Int>> = PublishSubject.create()
    val refreshPaymentModeErrorSubject: PublishSubject<Throwable> = PublishSubject.create()

    // The bill-history screen reads the same values under event names.
    val loadingEvent: MutableLiveData<Int> get() = visibility
    val errorEvent: MutableLiveData<Any?> get() = errorMessage
    /**
     * This is pdfBillId itself, so setting it also picks the PDF that downloadBillPdf fetches.
     */
    val navigationEvent: MutableLiveData<String> get() = pdfBillId
    /**
     * The same object as emailBillRequest, so setting a pair here chooses the bill sendBillEmail
     * sends.
     */
    val paymentEvent: MutableLiveData<Pair<String?, String?>> get() = emailBillRequest
    val creditCapEvent: MutableLiveData<Any?> get() = successMessage
    val dialogEvent: MutableLiveData<Any?> get() = emailError
    /**
     * Shows emailSuccess, which carries either a string or the owed-bills list.
     */
    val toastEvent: MutableLiveData<Any?> get() = emailSuccess
    val refreshEvent: MutableLiveData<Any?> get() = pdfDownloaded

    /**
     * Starts a fresh history load on each call through getBillsHistory.
     */
    fun fetchData() = getBillsHistory()

    /** Sends the bill chosen in emailBillRequest to the account's e-mail. */
    fun sendBillEmail() {
        // Raises visibility rather than showProgress; the date goes through formatBillDate, so a
        // null or non-numeric value sends an empty date instead of throwing.
        emailBillRequest.value?.let { billInfo ->
            val request = EmailBillRequest(formatBillDate(billInfo.second), billInfo.first!!)
            RxUtils.addDisposable(disposables, billsRepository.billsApi.emailBills(request)
                .compose(RxUtils.singleTransformer(0L))
                .doOnSubscribe { BillEmailRequestLoading(this).invoke(it) }
                .doOnSuccess { BillEmailRequestSent(this).invoke(it as EmailBillsResponse) }
                .subscribe({ BillEmailRequestResult(this).invoke(it as EmailBillsResponse) }, { BillEmailRequestFailure(this).invoke(it) }))
        }
    }

    /** The resend dialog's confirmation: sends the chosen bill. */
    fun clearBills() = sendBillEmail()

    /**
     * Sends the body to updateToggleCarrierBilling and casts the response to Action; there is no
     * doOnSuccess step, so both callbacks set visibility to GONE themselves, and success also
     * reloads the history.
     */
    fun toggleCarrierBilling(body: Any) {
        RxUtils.addDisposable(disposables, billsRepository.billsApi.updateToggleCarrierBilling(body)
            .compose(RxUtils.singleTransformer(0L))
            .doOnSubscribe { visibility.value = View.VISIBLE }
            .subscribe({ CarrierBillingToggled(this).invoke(it as Action) }, { CarrierBillingToggleError(this).invoke(it) }))
    }

    /** Loads the bills and publishes the ones still owed (to emailSuccess), for the pay-outstanding screen. */
    fun payOutstandingBill() {
        // Keeps bills by amount rather than by label: price minus paid must be above zero; e.g.
        // price 50 and paid 20 leave 30 owed and the bill is kept, while paid 50 drops it.
        RxUtils.addDisposable(disposables, billsRepository.getBills()
            .flatMapObservable { OutstandingBillsSource.invoke(it) }
            .map { it as BillHistoryModel }
            .filter { OutstandingBillIsOwed().invoke(it) }
            .toList()
            .doOnSubscribe { OutstandingPaymentStarted(this).invoke(it) }
            .doOnSuccess { OutstandingPaymentFinished(this).invoke(it) }
            .subscribe({ OutstandingBillsLoaded(this).invoke(it) }, { OutstandingPaymentFailure(this).invoke(it) }))
    }

    /** Loads the credit-cap amount and publishes it formatted (to outstandingPaymentSuccess) for the confirmation. */
    fun getOutstandingBillAmountForCreditCap() {
        // Calls getBills with no transformer; visibility goes VISIBLE on subscribe and GONE on
        // success or error before the amount is formatted.
        RxUtils.addDisposable(disposables, billsRepository.getBills()
            .doOnSubscribe { CreditCapStarted(this).invoke(it) }
            .doOnSuccess { CreditCapFinished(this).invoke(it) }
            .subscribe({ CreditCapAmountLoaded(this).invoke(it) }, { CreditCapError(this).invoke(it) }))
    }

    /** Pays the credit-cap amount, then reloads the timeline. */
    fun doCreditCapPayment() {
        // Builds the payment request from true, this device's UUID and an empty list, then
        // flatMaps into getBillsHistorySingle so the timeline reloads before
        // CreditCapPaymentFinished hides the loader; an error from the payment or the reload
        // reaches CreditCapPaymentError.
        RxUtils.addDisposable(disposables, billsRepository.billsApi
            .doBillPayment(BillPaymentRequest(true, DeviceUuid.getUuid(), emptyList()))
            .compose(RxUtils.singleTransformer(0L))
            .doOnSubscribe { CreditCapPaymentStarted(this).invoke(it) }
            .flatMap { CreditCapPaymentRequested(this).invoke(it as BillPaymentResponse) as Single<*> }
            .subscribe({ CreditCapPaymentFinished(this).invoke(Unit) }, { CreditCapPaymentError(this).invoke(it) }))
    }

    /**
     * Returns "" for null or non-numeric input, otherwise yyyy-MM-dd in the device zone, e.g.
     * "86400000" gives "1970-01-02" in UTC; this constructor uses the default locale, unlike
     * billEmailRequest.
     */
    private fun formatBillDate(epochMillis: String?): String {
        val billDate = epochMillis?.toLongOrNull() ?: return ""
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        format.timeZone = TimeZone.getDefault()
        return format.format(Date(billDate))
    }
}
