/*
 * Function object that always returns false when invoked as () -> Boolean.
 */
package com.alsabex.instrumentation.clevertap

internal object ClevertapUtilsInit : () -> Boolean {
    override fun invoke(): Boolean = false
}
