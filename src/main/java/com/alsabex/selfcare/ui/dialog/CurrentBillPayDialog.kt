/*
 * Fills a pay confirmation from the launching intent's extras and pays only when the pay button is
 * tapped. onPayButtonClick disables that button and shows progress, then callApiForPayment sends
 * one payment request for this bill on the io scheduler. The reply comes back on the main thread
 * to the two CurrentBillPayDialogCallApiForPayment handlers, and PaymentResult writes the result
 * code and optional failure texts into the result intent. The subscription is kept in disposables
 * and disposed in onDestroy, so a reply after the screen has closed reaches no handler.
 */
package com.alsabex.selfcare.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.core.repository.BillsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mx.wimmx.att.R
import org.koin.android.ext.android.inject
import kotlin.jvm.internal.Ref

/**
 * Confirms and pays the current bill (extras bill_Id, popup_title, bill_time, bill_amount, cardId,
 * popup_subtitle). Ends with 1906 when paid, 1907 with a failure title and message, 1908 when closed
 * to keep waiting on the bills screen.
 */
class CurrentBillPayDialog : AppCompatActivity() {

    private val billsRepository: BillsRepository by inject()
    private val disposables = CompositeDisposable()

    lateinit var genericErrorTitle: String
    lateinit var genericErrorMessage: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bills_current_bill_pay_dialog)
        // These fields are lateinit, so reading them before onCreate has run throws.
        genericErrorTitle = "dialog_error_title".getLocalizedString()
        genericErrorMessage = "dialog_error_message_unknown".getLocalizedString()
        findViewById<TextView>(R.id.pay_dialog_title).text = intent.getStringExtra("popup_title")
        findViewById<TextView>(R.id.pay_dialog_subtitle).text = intent.getStringExtra("popup_subtitle")
        findViewById<TextView>(R.id.pay_dialog_time).text = intent.getStringExtra("bill_time")
        findViewById<TextView>(R.id.pay_dialog_card).text = intent.getStringExtra("cardId")
        findViewById<View>(R.id.pay_dialog_close).setOnClickListener(DialogActionListener(this, 0))
        // The button is wrapped in a Ref so that the static onPayButtonClick can reach it through
        // the click lambda.
        val payButton = Ref.ObjectRef<View>().apply { element = findViewById(R.id.pay_dialog_pay) }
        payButton.element.setOnClickListener { onPayButtonClick(this, payButton) }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /** Pays the bill of this dialog; the callbacks set the result and close it. */
    fun callApiForPayment() {
        // Without a bill_Id extra, no request is sent.
        val billId = intent.getStringExtra("bill_Id") ?: return
        disposables.add(
            billsRepository.billsApi.doBillPayment(
                app.billing.BillPaymentRequest(false, null, listOf(billId))
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ CurrentBillPayDialogCallApiForPayment1(this).invoke(it) },
                    { CurrentBillPayDialogCallApiForPayment2(this).invoke(it) })
        )
    }

    /** Sets [code] as the result (with the failure's title and message for 1907) and closes. */
    class PaymentResult(
        private val code: Int,
        private val dialog: CurrentBillPayDialog,
        private val failure: Pair<String, String>?
    ) : Runnable {
        override fun run() {
            val data = Intent()
            // With no failure, the result intent carries no extras.
            failure?.let {
                data.putExtra("result_failure_title", it.first)
                data.putExtra("result_failure_message", it.second)
            }
            // The result is set before finish so the calling screen receives it.
            dialog.setResult(code, data)
            dialog.finish()
        }
    }

    companion object {
        @JvmStatic
        fun onPayButtonClick(dialog: CurrentBillPayDialog, button: Ref.ObjectRef<*>) {
            (button.element as? View)?.isEnabled = false
            dialog.findViewById<View>(R.id.pay_dialog_progress).visibility = View.VISIBLE
            dialog.callApiForPayment()
        }
    }
}
