/*
 * Turns an upload result into an AttachmentDownload posted as success, pairing the result token
 * with the name of the first attachment only.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import upload.ZdUploadResult

internal class SendEmailTicketViewModelHandleAction9 (private val viewModel: SendEmailTicketViewModel): Function1<ZdUploadResult, Unit> {
    override fun invoke(it: ZdUploadResult){
        val tokenId : String = it.result.token
        val fileName : String =  it.result.attachments?.get(0)?.name!!
        viewModel.postSuccess(AttachmentDownload(tokenId,fileName))
    }

}
