/*
 * Open base for cache errors, built with no arguments, a message or a cause.
 */
package com.alsabex.cache.exceptions

open class GeneralCacheException : Exception {

    constructor() : super()

    constructor(message: String) : super(message)

    constructor(throwable: Throwable) : super(throwable)
}
