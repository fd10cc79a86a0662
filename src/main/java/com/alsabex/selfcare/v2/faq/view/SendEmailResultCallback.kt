/*
 * Serves two kinds of activity result, told apart by the request code: 0 receives a permission
 * map, and any other code receives a file-picker ActivityResult. A pick is reduced to one
 * FileEvent. It is FilePickCancelled when the result isn't OK or has no intent, FileReadFailed
 * when the uri, stream or display name can't be had, and otherwise FileWasOpened with a name and
 * an open stream. Only FileWasOpened goes further: it is read off the main thread and handed back
 * to the fragment on it.
 */
package com.alsabex.selfcare.v2.faq.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidrx.AndroidSchedulers
import com.alsabex.selfcare.util.FileEvent
import com.alsabex.selfcare.util.FileNotHandled
import com.alsabex.selfcare.util.FilePickCancelled
import com.alsabex.selfcare.util.FileReadFailed
import com.alsabex.selfcare.util.FileTypes
import com.alsabex.selfcare.util.FileWasOpened
import com.alsabex.selfcare.util.UiUtils2
import logging.Logger as Logger2
import app.rx.Observable
import schedulers.Schedulers
import java.io.FileNotFoundException

class SendEmailResultCallback(
    private val fragment: SendEmailTicketFragment,
    private val requestCode: Int) : ActivityResultCallback<Any> {

    override fun onActivityResult(value: Any?) {
        when (requestCode) {
            0 -> {
                val permissions = value as Map<String, Boolean>
                // all() is true for an empty map, so a result with no entries also opens the
                // picker.
                if (permissions.all { it.value }) {
                    fragment.openFilePicker()
                }
            }
            else -> {
                val result = value as ActivityResult
                val fileEvent: FileEvent = run {
                    val intent = result.data
                    if (result.resultCode != Activity.RESULT_OK || intent == null) {
                        return@run FilePickCancelled
                    }
                    val uri = intent.data ?: return@run FileReadFailed
                    // Only FileNotFoundException becomes FileReadFailed; other exceptions from the
                    // resolver propagate.
                    val stream = try {
                        fragment.requireActivity().application.contentResolver.openInputStream(uri)
                    } catch (e: FileNotFoundException) {
                        Logger2.e(e)
                        return@run FileReadFailed
                    }
                    val contentResolver = fragment.requireContext().contentResolver
                    // A null projection asks for every column; a null cursor leaves fileName null,
                    // which ends in FileReadFailed below with the stream closed.
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    var fileName: String? = null
                    if (cursor != null) {
                        val columnIndex = cursor.getColumnIndex("_display_name")
                        // A missing column (index -1) or an empty cursor yields no name.
                        val displayName: String? = if (columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null
                        cursor.close()
                        if (displayName == null) {
                            // The stream is already open here, so it is closed before failing
                            // rather than left open.
                            stream?.close()
                            return@run FileReadFailed
                        }
                        // The looked-up suffix keeps its dot and starts at the last dot, so
                        // "report.final.pdf" is checked as ".pdf".
                        val dotIndex = displayName.indexOfLast { it == '.' }
                        // Names without a known extension get one from the MIME type
                        fileName = if (dotIndex != -1 &&
                            FileTypes.knownExtensions.containsKey(displayName.substring(dotIndex))
                        ) {
                            displayName
                        } else {
                            // The mapped extension is appended, not substituted: "notes.xyz" with
                            // a mapped type keeps ".xyz" and gets the new suffix after it.
                            val type = contentResolver.getType(uri)
                            if (type != null && FileTypes.mimeTypeToExtension.containsKey(type)) {
                                displayName + FileTypes.mimeTypeToExtension[type]
                            } else {
                                // An unmapped or absent type keeps the name as it was.
                                Logger2.d("unknown file type: $type, for file: $displayName")
                                displayName
                            }
                        }
                    }
                    // Both a stream and a name are needed; openInputStream can return null without
                    // throwing.
                    if (stream != null && fileName != null) FileWasOpened(fileName, stream) else {
                        stream?.close()
                        FileReadFailed
                    }
                }
                when (fileEvent) {
                    is FileWasOpened -> {
                        // readAttachment runs on the io scheduler and onAttachmentRead on the main
                        // thread; a failed read is only logged.
                        val disposable = Observable.fromCallable { fragment.readAttachment(fileEvent) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ fragment.onAttachmentRead(it) }, { e -> Logger2.d("attachment read failed: $e") })
                        // Added to the fragment's container so the pending read is disposed
                        // together with the fragment's other subscriptions.
                        UiUtils2.addDisposable(fragment.disposables, disposable)
                    }
                    // Failures and cancellations end silently, with nothing shown.
                    FileReadFailed, FilePickCancelled, FileNotHandled -> Unit
                }
            }
        }
    }
}
