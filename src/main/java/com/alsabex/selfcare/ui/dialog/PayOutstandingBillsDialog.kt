/*
 * Activity-based dialog that lists outstanding bills and pays them one at a time. onCreate builds
 * the views, fills the message label with the stored card text, and starts loading the bills,
 * which BillsObserver mode 0 receives. A tap reaches onPayBill through the adapter, and
 * BillsObserver mode 1 handles the payment answer. When the intent's "register_listener" extra is
 * true, onStart and onStop add and remove the load listener on the main store. onDialogClosed
 * turns resultOk into the activity result.
 */
package com.alsabex.selfcare.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.R
import com.alsabex.selfcare.core.repository.BillsRepository
import com.alsabex.selfcare.data.local.user.UserPreferencesLocator
import com.alsabex.selfcare.util.ErrorDialogs
import api.response.ApiError
import app.store.RootStore
import base.BaseDialog
import callbacks.DialogCloseListener
import app.callback.MultiCallback
import bills.BillActionListener
import com.alsabex.api.model.account.BillHistoryModel
import com.alsabex.selfcare.ui.bills.OutstandingBillsSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

open class PayOutstandingBillsDialog : BaseDialog(), DialogCloseListener, BillActionListener {

    /**
     * Resolved from Koin on the first access to value; both the bills load and the payment go
     * through it.
     */
    val repositoryLazy = KoinJavaComponent.inject<BillsRepository>(BillsRepository::class.java)

    val disposables = CompositeDisposable()
    /**
     * Cleared in onStop and disposed in onDestroy, only when it holds something and is not already
     * disposed.
     */
    @JvmField
    val subscriptions = CompositeDisposable()

    /**
     * Created in onCreate; onStart passes it to the main store, which relies on onCreate running
     * before onStart.
     */
    lateinit var handler: Handler
    lateinit var recyclerView: RecyclerView
    lateinit var messageLabel: TextView
    lateinit var progressView: View

    /** The id of the bill being paid. */
    @JvmField
    var paidBillId: String = ""
    /**
     * Null unless set elsewhere; the adapter receives whatever it holds when onCreate runs.
     */
    @JvmField
    var bills: List<*>? = null
    lateinit var adapter: BillsAdapter
    /**
     * False by default, so closing gives RESULT_CANCELED unless something sets it to true first.
     */
    @JvmField
    var resultOk: Boolean = false

    /**
     * Built with type 0, for which DialogLoadListener.onLoadCompleted has no branch.
     */
    val listener = DialogLoadListener(this, 0)

    override fun layoutId(): Int = R.layout.dialog_payoutstandingbills

    override fun title(): String =
        getLocalizedString("paynow_dashboard_totaloutstanding_dialog_title")

    @JvmField
    val dataCallback = BillItemAnimator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler()

        recyclerView = findViewById(R.id.dialog_payoutstandingbills_list)
        progressView = findViewById(R.id.dialog_payoutstandingbills_progress)

        messageLabel = findViewById(R.id.dialog_payoutstandingbills_message_label)
        // If the stored value is null or "", the localized not-available text goes into the format
        // string; otherwise the stored string is used as is.
        val unmaskedCreditCard =
            UserPreferencesLocator.userPreferences.getString("formatted_credit_card_number")
        val cardNullOrEmpty = if (unmaskedCreditCard.isNullOrEmpty())
            getLocalizedString("paynow_dashboard_totaloutstanding_dialog_message_lastfour_notavailable")
        else unmaskedCreditCard
        messageLabel.text = resources.getString(
            R.string.paynow_dashboard_totaloutstanding_dialog_message,
            cardNullOrEmpty
        )

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // This dialog serves as both the context and the BillActionListener, so pay taps in a row
        // call onPayBill.
        adapter = BillsAdapter(this, bills as List<BillHistoryModel>?, this)
        recyclerView.adapter = adapter
        // The bills result is expanded into single items by OutstandingBillsSource, and each item
        // is kept only if MultiCallback mode 7 passes it. toList then gathers them into one list,
        // which is empty if nothing passes.
        repositoryLazy.value.getBills()
            .flatMapObservable { OutstandingBillsSource.invoke(it) as Observable<Any> }
            .filter(MultiCallback(this, 7))
            .toList()
            .subscribe(BillsObserver(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing makes the container unusable, which is acceptable here because the activity is
        // being destroyed.
        if (subscriptions.size() > 0 && !subscriptions.isDisposed) {
            subscriptions.dispose()
        }
    }

    override fun onDialogClosed(view: View?) {
        if (resultOk) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStop checks the same extra, so removal happens only when registration did; a missing
        // extra means neither happens.
        if (intent.getBooleanExtra("register_listener", false)) {
            val mainStore =
                ((dependencies.value as AppControllers).internalEventController as RootStore).mainStore
            // addUpdatesNotifier returns the updated collection, which must be stored back. The same
            // applies to removeListener.
            // The listener takes the store's popup events (a PopupCallback).
            mainStore.popupItems = mainStore.addUpdatesNotifier(listener, handler, mainStore.popupItems)
        }
    }

    override fun onStop() {
        super.onStop()
        if (intent.getBooleanExtra("register_listener", false)) {
            val mainStore =
                ((dependencies.value as AppControllers).internalEventController as RootStore).mainStore
            mainStore.popupItems = mainStore.removeListener(mainStore.popupItems, listener)
        }
        // clear disposes what the container holds but leaves it usable, so the dialog can add to
        // it again after a restart.
        subscriptions.clear()
    }

    /**
     * Pays the tapped bill: its button is disabled and shows progress until BillsObserver has
     * the answer, and marks the bill paid on success.
     */
    override fun onPayBill(bill: BillHistoryModel, holder: BillViewHolder) {
        // The dialog keeps the id while the single-element payment request runs.
        paidBillId = bill.id
        // Disabling the button stops the same bill from being sent twice while its request is
        // running.
        holder.payButton.isEnabled = false
        holder.progressBar.visibility = View.VISIBLE
        recyclerView.addOnItemTouchListener(dataCallback)
        repositoryLazy.value.payBills(listOf(bill.id)).subscribe(BillsObserver(this, 1))
    }

    companion object {

        const val resultDefault = Activity.RESULT_CANCELED

        @JvmStatic
        fun showErrorDialog(dialog: PayOutstandingBillsDialog, throwable: Throwable) {
            dialog.apply {
                // These defaults are used whenever the server's error body cannot supply a value.
                var title = getLocalizedString("error")
                var message = getLocalizedString("dialog_error_message_unknown")
                try {
                    // A throwable that is not an HttpException, a missing response or body, or a
                    // body ApiError cannot parse all throw. The catch then shows the defaults.
                    val response = (throwable as HttpException).response()!!.errorBody()
                    val error = ApiError(response!!.string())
                    // Each field falls back on its own: a body with a title but no message shows
                    // the server title with the unknown-error message.
                    title = error.title ?: title
                    message = error.message ?: message
                    ErrorDialogs.showSimpleDialog(this, title, message).show()
                } catch (ex: Exception) {
                    ErrorDialogs.showSimpleDialog(this, title, message).show()
                }
            }
        }

    }
}
