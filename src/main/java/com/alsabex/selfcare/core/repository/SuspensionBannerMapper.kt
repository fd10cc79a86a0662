/*
 * Joins the suspension title and subtitle into two lines, bolds the title, and wraps the text in a
 * SuspensionMessageItem.
 */
package com.alsabex.selfcare.core.repository

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import app.billing.BillingOverview
import app.bills.suspension.SuspensionMessageItem

internal object SuspensionBannerMapper : ((BillingOverview) -> SuspensionMessageItem?) {
    override fun invoke(
        p1:BillingOverview,
    ): SuspensionMessageItem = p1.suspension.run {
        val title = this?.title ?: ""
        val message = this?.subTitle ?: ""
        // trimIndent drops the blank first and last lines and the common indent. For example,
        // title Late and message Pay now give Late, a newline and Pay now, with characters 0 to 4
        // in bold.
        val content = """
    $title
    $message
            """
                    .trimIndent()
        // the title on the first line is shown in bold
        SpannableString(content).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, title.length, 0)
        }.let { SuspensionMessageItem(it) }
    }
}
