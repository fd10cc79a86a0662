/*
 * Maps raw status strings to SmdpIccidStatus and builds lowercased one-click error keys.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

fun String?.fromStatus(): SmdpIccidStatus? {
    return SmdpIccidStatus.entries.firstOrNull { it.status == this }
}

fun String.toOneClickErrorKey(): String =
    "error_oneclick_amd_$this".lowercase().apply { println(this) }
