/*
 * Reports billing-screen taps to two analytics channels: clickstream instrumentation, which is
 * keyed by string resources and the bills page, and CleverTap item taps, which carry the billing
 * period. It also forwards handled exceptions to New Relic. The two tap methods are independent of
 * each other. Exception reporting is skipped when LoadTimeTracker is disabled.
 */
package app.analytics2

import app.analytics.LoadTimeTracker
import app.clickstream.InstrumentationUtils
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.newrelic.agent.android.NewRelic
import logging.Logger2
import mx.wimmx.att.R

class BillingAnalytics(

    ) : BillsViewModel {
        /**
         * Records the email-bill click, passing strDate through unchanged as the "Billing Period"
         * attribute.
         */
        override fun sendEmailBill(strDate: String) {
            InstrumentationUtils.sendResourceAction(R.string.bills_send_email, ViewIdentifierType.uuid, UserAction.CLICK, listOf(R.string.bills_page))
            ClevertapUtils.trackItemTap(
                Item.Button, mapOf(
                    Pair("Item Name", "Email Bill"),
                    Pair("Item Location", "Billing"),
                    Pair("Billing Period", strDate)
                )
            )
        }

        /**
         * Records the PDF request, which goes through sendResourceEvent rather than the
         * sendResourceAction used for email.
         */
        override fun viewPdf(strDate: String) {
            InstrumentationUtils.sendResourceEvent(R.string.bills_pdf_request, ViewIdentifierType.uuid, UserAction.CLICK, listOf(R.string.bills_page))
            ClevertapUtils.trackItemTap(
                Item.Button, mapOf(
                    Pair("Item Name", "View PDF"),
                    Pair("Item Location", "Billing"),
                    Pair("Billing Period", strDate)
                )
            )
        }

    override fun logHandledException(pageName: String, t: Throwable) {
        // Returns before any work when the tracker is disabled, so nothing reaches New Relic.
        if (LoadTimeTracker.disabled) return
        // A Throwable that is not an Exception becomes null here and is not reported.
        val exception = t as? Exception
        exception?.let {
            val attributes = LoadTimeTracker.newEventData(pageName, R.string.handled_exception, null, null)
            // If recording fails, the failure is logged and not rethrown, so the caller keeps
            // running.
            try {
                NewRelic.recordHandledException(it, attributes)
            } catch (e: Exception) {
                Logger2.e(e)
            }
        }
    }

}
