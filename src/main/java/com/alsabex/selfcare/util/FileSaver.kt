package com.alsabex.selfcare.util

/**
 * A place files are saved to (MediaStoreFileSaver: the shared Downloads collection).
 */
interface FileSaver
