/*
 * Handles a successful support-ticket request: it shows a long localized confirmation toast,
 * records the current time under callback_timestamp_key and dismisses the progress dialog; the
 * response itself is not read.
 */
package com.alsabex.selfcare.help

import android.app.ProgressDialog
import android.widget.Toast
import com.alsabex.localization.utility.getLocalizedString
import support.ZendeskTicketResponse

class CreateTicketSuccessCallback constructor(
    private val t: IntlHelpFragment,
    private val dialog: ProgressDialog
) : Function1<ZendeskTicketResponse?, Unit> {
    override fun invoke(response: ZendeskTicketResponse?) {
        Toast.makeText(
            t.activity,
            getLocalizedString("support_callback_toast_text"),
            Toast.LENGTH_LONG
        ).show()

        // MenuItemClickCallback reads this key to refuse another callback request within ten
        // minutes.
        t.appLocalData?.putLong2(System.currentTimeMillis(), "callback_timestamp_key")
        dialog.dismiss()
    }
}
