/*
 * FAQ state carrying a file, its file name and a bearer token.
 */
package com.alsabex.selfcare.v2.faq.viewmodel

import java.io.File

class AttachmentUpload(zendeskUrl: String, val fileName: String, val file: File, val bearerToken: String) :
    FaqState()
