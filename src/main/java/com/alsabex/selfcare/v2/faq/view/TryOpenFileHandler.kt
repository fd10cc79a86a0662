package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.v2.faq.viewmodel.AttachmentUpload
import java.io.File

internal class TryOpenFileHandler(
    private val fragment: SendEmailTicketFragment
) : (File) -> Unit {

    /**
     * Uploads the chosen file as an attachment of the ticket.
     */
    override fun invoke(file: File) {
        fragment.viewModel.onAction(
            AttachmentUpload(fragment.zendeskUrl, file.name, file, fragment.bearerToken)
        )
    }
}
