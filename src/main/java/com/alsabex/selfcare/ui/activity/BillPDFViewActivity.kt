/*
 * Each bill opens through openPdf, whether it arrives as a saved file (PDF_URI) or is first
 * fetched by downloadPdf, which decodes it into the cache through saveBill. openPdf renders every
 * page into the pdf_pages column and binds the share and download buttons to that file. A
 * protected file goes to askPassword, whose dialog listeners and text watcher act on passwordInput
 * and isPasswordErrorVisible. A storage permission request keeps its two callbacks until
 * onRequestPermissionsResult runs one of them and clears both. The download subscription sits in
 * disposables and is disposed in onDestroy.
 */
package com.alsabex.selfcare.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alsabex.api.model.account.BillFileModel
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.core.repository.BillsRepository
import org.koin.android.ext.android.inject
import java.io.File

/**
 * Shows a bill's PDF: the file the bills screen saved ([PDF_URI], [TITLE]) or, given only the
 * bill's number ([getLaunchIntent]), the bill downloaded first. The bill can be shared or saved to
 * Downloads; a protected file asks for its password (from Android 15, whose renderer takes one).
 */
class BillPDFViewActivity : AppCompatActivity() {

    private val billsRepository: BillsRepository by inject()
    /**
     * Holds the download subscription so that onDestroy can dispose it, and a reply that comes
     * after the screen is gone never touches its views.
     */
    private val disposables by lazy(DisposablesFactory)
    /**
     * These two are set only when a permission request is actually sent.
     * onRequestPermissionsResult runs one of them and then clears both, so a stale pair never runs
     * for a later request.
     */
    private var onStorageGranted: (() -> Unit)? = null
    private var onStorageDenied: (() -> Unit)? = null

    /**
     * Used in the cached file names of saveBill and shareBill.
     */
    var billNumber: String? = null
    /**
     * This is the file last given to openPdf.
     */
    var pdfUri: Uri? = null
    /**
     * Both are set by askPassword for the password dialog's listeners and text watcher.
     */
    var passwordInput: EditText? = null
    var isPasswordErrorVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_pdf_view)
        findViewById<TextView>(R.id.pdf_title).text = intent.getStringExtra(TITLE)
        findViewById<View>(R.id.pdf_close).setOnClickListener { BillPdfActionRunnable(this, 0).run() }
        billNumber = intent.getStringExtra(BILL_NUMBER)
        val uri = intent.getStringExtra(PDF_URI)?.let { Uri.parse(it) }
        val bill = billNumber
        // A PDF_URI extra wins over a bill number. With neither extra, the screen shows only its
        // title and close button.
        if (uri != null) {
            openPdf(uri, null)
        } else if (bill != null) {
            downloadPdf(bill)
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /** Downloads the bill, keeps it as a file of this screen and shows it. */
    private fun downloadPdf(billId: String) {
        val progress = findViewById<View>(R.id.pdf_progress)
        progress.visibility = View.VISIBLE
        // The progress view is hidden on both the success and the failure path before the result
        // is handled.
        disposables.add(billsRepository.downloadBillPdf(billId).subscribe({ fileModel ->
            progress.visibility = View.GONE
            openPdf(saveBill(fileModel), null)
        }, {
            progress.visibility = View.GONE
            showMessage(getLocalizedString("msg_bill_download_failure"))
        }))
    }

    private fun saveBill(fileModel: BillFileModel): Uri {
        // The name uses the bill's id when there is one, else the requested number: id "A12" gives
        // cacheDir/bill_A12.pdf. A second download of the same bill overwrites that file.
        val file = File(cacheDir, "bill_${fileModel.id ?: billNumber}.pdf")
        // A model without file data writes an empty file, which openPdf cannot open.
        file.writeBytes(Base64.decode(fileModel.file.orEmpty(), Base64.DEFAULT))
        return Uri.fromFile(file)
    }

    /**
     * Renders every page of the file one under the other. A file that needs a password asks for
     * it (again, with the error shown, when the given one was wrong); before Android 15, whose
     * renderer takes no password, it can't be shown.
     */
    fun openPdf(uri: Uri?, password: String?) {
        // A null uri returns before any view or field is changed.
        uri ?: return
        pdfUri = uri
        // Both buttons are rebound on every open, so they always act on the file now shown. The
        // two listeners differ only in their last argument.
        findViewById<View>(R.id.pdf_share).setOnClickListener(BillPdfActionClickListener(this, uri, 0))
        findViewById<View>(R.id.pdf_download).setOnClickListener(BillPdfActionClickListener(this, uri, 1))
        val pages = findViewById<LinearLayout>(R.id.pdf_pages)
        // The old pages are cleared first, so reopening the same file, for example with a
        // password, does not add its pages a second time.
        pages.removeAllViews()
        try {
            // If no descriptor can be opened, the method returns with the page list left empty.
            val descriptor = contentResolver.openFileDescriptor(uri, "r") ?: return
            // The renderer owns the descriptor and closes it with itself.
            val renderer = try {
                if (password != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    PdfRenderer(descriptor, LoadParams.Builder().setPassword(password).build())
                } else {
                    PdfRenderer(descriptor)
                }
            } catch (e: Exception) {
                // If construction fails, no renderer owns the descriptor, so it is closed here
                // before the error is rethrown to the outer catches.
                descriptor.close()
                throw e
            }
            // use closes the renderer, and with it the descriptor, even when a page fails to
            // render.
            renderer.use {
                val width = resources.displayMetrics.widthPixels
                for (index in 0 until it.pageCount) {
                    it.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(width, width * page.height / page.width.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                        // The new bitmap starts transparent, so pages without a background of
                        // their own would otherwise show the layout behind them.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        pages.addView(ImageView(this).apply {
                            adjustViewBounds = true
                            setImageBitmap(bitmap)
                        })
                    }
                }
            }
        } catch (e: SecurityException) {
            // The wrong-password flag is whether a password was already tried. The first prompt
            // shows no error; after a failed password, the prompt shows the error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) askPassword(password != null)
            else showMessage(getString(R.string.bill_pdf_open_protected_file_error))
        } catch (e: Exception) {
            // Any other failure, such as an unreadable or malformed file, shows the same message.
            showMessage(getString(R.string.bill_pdf_open_protected_file_error))
        }
    }

    private fun askPassword(wrongPassword: Boolean) {
        val input = EditText(this)
        // Masks the typed characters.
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordInput = input
        isPasswordErrorVisible = wrongPassword
        showPasswordError(wrongPassword)
        input.addTextChangedListener(InputTextWatcher(this, 0))
        AlertDialog.Builder(this)
            .setTitle(getLocalizedString("bill_pdf_password_title"))
            .setView(input)
            .setCancelable(false)
            .setPositiveButton(getLocalizedString("ok"), BillPdfDialogClickListener(this, 0))
            .setNegativeButton(getLocalizedString("cancel"), BillPdfDialogClickListener(this, 1))
            .show()
        input.post(BillPdfActionRunnable(this, 1))
    }

    fun showPasswordError(show: Boolean) {
        // Passing false clears the error by setting it to null.
        passwordInput?.error = if (show) getLocalizedString("bill_pdf_password_error") else null
    }

    /** Shares the bill's bytes as a PDF. */
    fun shareBill(data: Any?) {
        // data must be a ByteArray, or the cast throws. Without a bill number the file is
        // MyBill_bill.pdf.
        val file = File(cacheDir, "MyBill_${billNumber ?: "bill"}.pdf")
        file.writeBytes(data as ByteArray)
        ShareResultHandler(this).invoke(Uri.fromFile(file))
    }

    fun showBillSendFailureMessage() = showMessage(getLocalizedString("msg_bill_share_failure"))

    /**
     * Runs [onGranted] when the bill may be written to Downloads: always from Android 10, before it
     * once the storage permission is granted; [onRationale] when the user refused it before.
     */
    fun requestStoragePermission(activity: Activity, onRationale: () -> Unit, onGranted: () -> Unit, onDenied: () -> Unit) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            onRationale()
        } else {
            // A second request sent before the first result arrives replaces these callbacks.
            onStorageGranted = onGranted
            onStorageDenied = onDenied
            ActivityCompat.requestPermissions(activity, arrayOf(permission), STORAGE_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored here.
        if (requestCode != STORAGE_REQUEST) return
        // An empty result array, as when the request is interrupted, counts as denied.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) onStorageGranted?.invoke() else onStorageDenied?.invoke()
        onStorageGranted = null
        onStorageDenied = null
    }

    fun showPermissionRationale() = RationaleToast(this).invoke()

    fun downloadBill(fileUri: Uri) = DownloadAction(this, fileUri).invoke()

    fun showPermissionDenied() = PermissionDeniedHandler(this).invoke()

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val PDF_URI = "pdf_uri"
        const val TITLE = "pdf_title"
        const val BILL_NUMBER = "bill_number"
        const val REQUEST_CODE = 1909
        private const val STORAGE_REQUEST = 1910

        /** Opens the bill [billId], downloading it first; titled by its number, as SupportUtils.openBillPdf titles a file by its id. */
        @JvmStatic
        fun getLaunchIntent(context: Context, billId: String): Intent =
            Intent(context, BillPDFViewActivity::class.java).putExtra(BILL_NUMBER, billId).putExtra(TITLE, billId)
    }
}
