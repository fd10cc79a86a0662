/*
 * Exception whose message property is typed as a non-null String.
 */
package com.alsabex.instrumentation

class InstrumentationAPIException(message: String) : Exception(message) {
    override val message: String
        get() = super.message.toString()
}
