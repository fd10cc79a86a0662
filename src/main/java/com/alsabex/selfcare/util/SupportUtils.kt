/*
 * Support helpers for screens and help flows. They map card types to icons and build the support
 * e-mail body and subject from stored user and line data. They also send that e-mail through a
 * mail app. Another helper decodes a base64 bill into an app-private PDF and opens the viewer. The
 * last one attaches clickable, colored spans to a TextView.
 */
package com.alsabex.selfcare.util

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alsabex.api.model.account.CreditCardType
import com.alsabex.localization.utility.getLocalizedString as localizedText
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.ui.activity.BillPDFViewActivity
import org.koin.java.KoinJavaComponent
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import app.feedback.util.AnalyticsTracker
import logging.Logger
import font.FontLoader

object SupportUtils {

    /**
     * Any card type other than the three listed falls back to the Visa icon.
     */
    fun getCreditCardIcon(cardType: CreditCardType) =
        when (cardType) {
            CreditCardType.VISA -> R.drawable.ic_creditcard_visa
            CreditCardType.MASTERCARD -> R.drawable.ic_creditcard_master
            CreditCardType.AMERICAN_EXPRESS -> R.drawable.ic_creditcard_amex
            else -> R.drawable.ic_creditcard_visa
        }

    /**
     * Uses the stored first name when present, passing an empty string as the second format
     * argument; otherwise it uses the generic body.
     */
    fun buildSupportEmailBody(context: Context): String {
        val userPreferences: UserPreferences = UserPreferences(context)
        val sb = StringBuilder()
        val firstName = userPreferences.getString("first_name")
        sb.append(
            if (!TextUtils.isEmpty(firstName)) {
                // If first name is not empty
                context.getString(
                    R.string.support_email_body_text1,
                    firstName,
                    ""
                )
            } else context.getString(R.string.support_email_body_text2)
        )
        return sb.toString()
    }

    fun buildSupportEmailSubject(context: Context): String {
        // Locale.US keeps the digits ASCII whatever the device locale, for example "Android 14
        // (SDK 34)".
        val thisVersion = String.format(
            Locale.US, "Android %s (SDK %d)",
            Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
        // This is a lazy Koin injection, resolved on the first .value read below.
        val multiLinePreferences =
            KoinJavaComponent.inject<MultiLinePreferences>(MultiLinePreferences::class.java)

        val sb = StringBuilder(context.getString(R.string.support_email_subject_text))
        val preferences = multiLinePreferences.value
        val line: TelcoInfo? = preferences.selectedTelcoLine
        // With no selected line the country code is empty, so the number part becomes just "+"
        // plus the telco id.
        val countryCode = line?.isdCode ?: ""

        // With isdCode 65 and selectedTelcoId 81234567, the subject text gains "+6581234567", then
        // the app name, a fixed build tag and the OS text in parentheses.
        sb.append("+$countryCode${preferences.selectedTelcoId}")
            .append(" (")
            .append(context.getString(R.string.app_name))
            .append(" vrel_prod_att_v1.0.37, ")
            .append(thisVersion)
            .append(")")
        return sb.toString()
    }

    fun getLocalizedString(key: String): String {
        val str: String =
            localizedText(key)
        // Turns %@ placeholders into %s so the result works with String.format. For example, "Hi
        // %@" becomes "Hi %s"; empty text is returned unchanged.
        return if (str.isNotEmpty() && str.contains(
                "%@",
                false
            )
        ) str.replace("%@", "%s") else str
    }

    @JvmStatic
    fun getPublicSansTypeface(context: Context, bold: Boolean): Typeface? {
        // bold picks the bold face resource and otherwise the family resource. The result is
        // whatever FontLoader returns, which the signature allows to be null.
        return FontLoader
            .loadFont(if (bold) R.font.public_sans_bold else R.font.public_sans_font_family, context)
    }

    fun sendHelpEmail(
        context: Context,
        emailAddress: String,
        subject: String?,
        body: String?
    ) {
        // With no PackageManager the method returns before tracking anything.
        val packageManager = context.packageManager ?: return
        // ACTION_SENDTO with a bare "mailto:" Uri limits matches to e-mail apps; the address,
        // subject and body go in extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        val data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        emailIntent.data = data
        // Track the help e-mail event
        val logger = Logger.instance
        logger.tag("AnalyticsManagerCommon")
        logger.debug("trackHelpEmailSent")
        // The event is tracked before the resolve check, so it is recorded even when no mail app
        // exists and nothing opens.
        AnalyticsTracker.trackEvent("helpEmailSent", "Help", "Email Sent", "", 0)
        // Checking resolveActivity first avoids ActivityNotFoundException when no app handles
        // mailto.
        if (emailIntent.resolveActivity(packageManager) != null) {
            context.startActivity(emailIntent)
        }
    }

    fun openBillPdf(
        context: FragmentActivity,
        fileFormat: String,
        data: String?,
        pdfTitle: String?
    ) {
        // An empty format defaults to base64; any other format makes the method do nothing.
        val fileType = if (TextUtils.isEmpty(fileFormat)) "base64" else fileFormat
        if (fileType.equals("base64", ignoreCase = true)) {
            var fileOutputStream: FileOutputStream? = null
            try {
                // A fixed folder under the app's private filesDir. The leading slash still stays
                // inside filesDir, because File(parent, child) joins the two paths.
                val dir = File(
                    context.filesDir,
                    StringBuilder().append("/Circles/Docs/").append(".profiles").append("/")
                        .append(".my")
                        .toString()
                )
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val documentFile = File(dir, "bill_file.pdf")
                // The single fixed file name means each call replaces the previous bill.
                if (documentFile.exists()) {
                    documentFile.delete()
                }

                // Convert data in base64 format to pdf file and view it in PdfViewer
                val pdfAsBytes = Base64.decode(data, 0)
                fileOutputStream = FileOutputStream(documentFile)
                fileOutputStream.write(pdfAsBytes)
                fileOutputStream.flush()
                val uri = Uri.fromFile(documentFile)

                // Open Pdf Viewer
                val i = Intent(context, BillPDFViewActivity::class.java)
                i.putExtra(BillPDFViewActivity.PDF_URI, uri.toString())
                i.putExtra(BillPDFViewActivity.TITLE, pdfTitle)
                context.startActivity(i)
            } catch (e: Exception) {
                // Any failure, from creating the folder to starting the viewer, ends in this error
                // dialog.
                Logger.instance.error("Failure while processing bill.")
                DialogUtils.buildDialog(
                    context,
                    context.getString(R.string.bill_pdf_open_file_error_header),
                    context.getString(R.string.bill_pdf_open_protected_file_error),
                    null,
                    null,
                    "",
                    "",
                    null
                ).show()
            } finally {
                // Closing in finally releases the stream on both the success and failure paths; a
                // failure to close is only logged.
                try {
                    fileOutputStream?.close()
                } catch (e: Exception) {
                    Logger.instance.error("Failure while processing bill. (Resource utilization)")
                }
            }
        }
    }

    /**
     * Restructure to highlight the words in a given string
     *
     * @param textView       TextView
     * @param originalText   full text message
     * @param startEnd       the pairs of start index & end index for the words to be highlighted
     * @param actions        CallBack on the words click, it is nullable
     * @param highLightColor the colors used for the highlighted words
     * @param isBold         passed to the span for the highlighted texts
     */
    fun setHighlightedSpans(
        textView: TextView, originalText: String,
        startEnd: List<Pair<Int, Int>>, actions: List<Function1<View, Any>?>? = null,
        highLightColor: List<Int?>, isBold: Boolean = false
    ) {
        val spannableString = SpannableString(originalText)

        // Each (start, end) pair gets its own LinkSpan, which receives the full action and color
        // lists plus its index i. The end is exclusive, so (0, 5) covers characters 0 to 4. Every
        // color must be non-null, because the !! throws NullPointerException at the first null.
        for (i in startEnd.indices) {
            spannableString.setSpan(
                // Each action is given the text view, the widget its span is in.
                LinkSpan(actions?.map { action -> { action?.invoke(textView); Unit } }, i, textView, isBold, false, highLightColor.map { it!! }),
                startEnd[i].first,
                startEnd[i].second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // LinkMovementMethod lets clickable spans receive taps; without it the spans only style
        // the text.
        textView.let {
            it.setText(spannableString, TextView.BufferType.SPANNABLE)
            it.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

}
