package com.alsabex.selfcare.ui.esim.viewmodel

/**
 * Each status is the exact lowercase string that fromStatus matches.
 */
enum class SmdpIccidStatus(val status: String) {
    available("available"),
    released("released"),
    installed("installed"),
    downloaded("downloaded"),
    active("active"),
    failed("failed")
}
