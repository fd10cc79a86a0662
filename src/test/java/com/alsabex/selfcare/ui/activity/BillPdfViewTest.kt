/*
 * Drives BillPDFViewActivity under Robolectric with a shadowed PDF renderer. A one-invoice PDF is
 * built once per test instance, written to the app cache and passed to the activity as a file URI
 * string extra. One test checks that the page container gets exactly one child and no toast
 * appears. The other points the downloads provider at a directory under filesDir, registers it for
 * the media-store authority, sets the bill number and clicks download. It then compares the saved
 * file byte for byte with the source PDF.
 */
package com.alsabex.selfcare.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import com.alsabex.selfcare.R
import harness.StandInStart.waitFor
import harness.StartedTest
import host.StandInDownloads
import host.StandInPdfRenderer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.selfcare.BillsState
import stubs.selfcare.invoicePdf
import java.io.File
import java.time.LocalDate

/** The bill's PDF screen over the device's PDF engine and media store (the host's stand-ins). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInPdfRenderer::class])
class BillPdfViewTest : StartedTest() {
    /**
     * Built from one invoice with a single line item; the download test compares the saved file
     * against these exact bytes.
     */
    private val pdf = invoicePdf(BillsState.Invoice("INV-202611", LocalDate.of(2026, 11, 1), LocalDate.of(2026, 11, 30),
        listOf("Monthly plan" to 2980L)))

    /**
     * Writes the PDF to cache/bill.pdf, overwriting any earlier copy, and runs the activity
     * through setup(), so its view tree exists when the caller queries it.
     */
    private fun viewer(): BillPDFViewActivity {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "bill.pdf").apply { writeBytes(pdf) }
        return Robolectric.buildActivity(BillPDFViewActivity::class.java, Intent(app, BillPDFViewActivity::class.java)
            .putExtra(BillPDFViewActivity.PDF_URI, Uri.fromFile(file).toString())).setup().get()
    }

    @Test
    fun aBillsPdfShowsItsPage() {
        // One child in pdf_pages matches the one page of this PDF, and a toast count of zero means
        // opening it showed no message.
        assertEquals(1, viewer().findViewById<LinearLayout>(R.id.pdf_pages).childCount)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun theDownloadButtonSavesTheBillToDownloads() {
        // Set first so that the assertion below reads from the same directory the provider writes
        // into.
        StandInDownloads.dir = File(RuntimeEnvironment.getApplication().filesDir, "Download")
        Robolectric.buildContentProvider(StandInDownloads::class.java).create(MediaStore.AUTHORITY)
        val viewer = viewer()
        // The saved name is built from this value: with INV-202611 the test expects
        // MyBill_INV-202611.pdf.
        viewer.billNumber = "INV-202611"
        viewer.findViewById<View>(R.id.pdf_download).performClick()
        // The success message shows once the file is written and closed.
        waitFor { viewer.findViewById<View>(com.google.android.material.R.id.snackbar_text) }
        assertArrayEquals(pdf, File(StandInDownloads.dir, "MyBill_INV-202611.pdf").readBytes())
    }
}
