/*
 * View state carrying a token id together with a file name.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

class AttachmentDownload(val tokenId: String, val fileName: String) : FaqViewState()
