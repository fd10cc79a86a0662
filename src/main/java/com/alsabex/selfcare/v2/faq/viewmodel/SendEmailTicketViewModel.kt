/*
 * Turns FAQ actions into Rx requests through the repository: fetching aggregation data with a
 * retry transformer, posting a customer-details ticket, uploading a local file's bytes and
 * deleting a file by token. Each branch builds one stream, subscribes at once and passes results
 * to numbered callback classes that receive this view model, then keeps the subscription in
 * disposables. The fields additionalEmails, baseUrl and requesterId are read when an action is
 * handled, so they must be set before the actions that use them.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import com.alsabex.quilt.utils.RetryTransformer
import com.alsabex.selfcare.util.plusAssign
import com.alsabex.selfcare.v2.faq.repo.ContactRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileInputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import support.CustomerDetails
import support.CustomerDetailsRequest
import ui.state.BaseEventViewModel

class SendEmailTicketViewModel(
    private val repository: ContactRepo
) : BaseEventViewModel<FaqState>() {

    /**
     * Copied into each ContactInquiry request when it is handled, so later edits to this list do
     * not change a request that has already been built.
     */
    val additionalEmails: ArrayList<String> = ArrayList()
    /**
     * Prefix of the upload URL and an argument to deleteFile; left empty, the upload URL is just
     * the path.
     */
    var baseUrl: String = ""
    var requesterId: String = ""

    /**
     * An action that matches none of the four branches is ignored.
     */
    override fun handleAction(action: FaqState) {
        when (action) {
            is EmptyFaqState -> {
                // The request runs on the IO scheduler and results arrive on the main thread; the
                // doOnSubscribe handler runs on the calling thread as subscribe() is called.
                val disp =
                    repository.quiltApi.getZendeskAggregationData().compose(
                        RetryTransformer(1L, 1)
                    ).subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe(SendEmailTicketViewModelHandleAction1(this)).subscribe(
                        SendEmailTicketViewModelHandleAction2(this),
                        SendEmailTicketViewModelHandleAction3(this)
                    )
                // Keeping the handle lets the in-flight request be cancelled.
                disposables += disp
            }
            is ContactInquiry -> {
                // Holds at most one entry, extraText when it is non-null; a null extraText sends
                // an empty list.
                val items = ArrayList<String>()
                if (null != action.extraText) {
                    items.add(action.extraText)
                }
                val submitTicket1 =
                    repository.userHelpApi.postCustomerDetails(
                        CustomerDetailsRequest(
                            null,
                            CustomerDetails(
                                action.subject,
                                action.description,
                                items.toMutableList(),
                                action.inquiry,
                                additionalEmails.toMutableList()
                            )
                        )
                    ).subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe(SendEmailTicketViewModelHandleAction5(this)).subscribe(
                        SendEmailTicketViewModelHandleAction6(this),
                        SendEmailTicketViewModelHandleAction7(this)
                    )
                disposables += submitTicket1
            }
            is AttachmentUpload -> {
                val _uploadName = action.fileName
                val file = action.file
                val upload = baseUrl + "/api/v2/uploads.json"
                // A missing or unreadable file makes FileInputStream throw here, on the calling
                // thread, before any request is built.
                val stream = FileInputStream(file)
                val size: Int
                val bytes: ByteArray
                try {
                    // The buffer is sized from available(); an empty file gives size 0, so the
                    // loop is skipped and an empty body is uploaded.
                    size = stream.available()
                    bytes = ByteArray(size)
                    // reads the file content into the buffer until end of stream
                    while (size > 0 && stream.read(bytes) != -1) {
                    }
                } finally {
                    // Closing in finally releases the file even if reading throws.
                    stream.close()
                }

                // The body covers bytes 0 until size. For a baseUrl B, the request goes to
                // B/api/v2/uploads.json, and the disposition header uses file.name while
                // _uploadName is passed separately.
                val disp =
                    repository.zendeskWebService.uploadZdFile(
                        upload,
                        "Basic " + action.bearerToken,
                        "application/binary",
                        "attachment; filename =  " + file.name,
                        _uploadName,
                        bytes.toRequestBody(
                            "application/octet-stream".toMediaTypeOrNull(), 0, size
                        )
                    ).subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe(SendEmailTicketViewModelHandleAction8(this)).subscribe(
                        SendEmailTicketViewModelHandleAction9(this),
                        SendEmailTicketViewModelHandleAction10(this)
                    )
                disposables += disp
            }
            is ArticleTokenState -> {
                // No subscribeOn or observeOn is applied here, so threading is whatever the stream
                // returned by deleteFile already uses.
                val disp = repository.deleteFile(baseUrl, action.tokenId, requesterId).doOnSubscribe(SendEmailTicketViewModelHandleAction11(this)).subscribe(
                    SendEmailTicketViewModelHandleAction12(this),
                    SendEmailTicketViewModelHandleAction13(this)
                )
                disposables += disp
            }
        }
    }
}
