/*
 * Open event that carries the file's name and a stream of its content.
 */
package com.alsabex.selfcare.util

import java.io.InputStream

data class FileWasOpened(val fileName: String, val content: InputStream)  : FileEvent()
