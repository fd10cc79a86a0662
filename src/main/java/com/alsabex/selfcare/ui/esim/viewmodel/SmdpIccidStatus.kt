/*
 * Enumerates the known status strings; fromStatus compares a string against each entry's status
 * exactly, so case matters.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

enum class SmdpIccidStatus(val status: String) {
    available("available"),
    released("released"),
    installed("installed"),
    downloaded("downloaded"),
    active("active"),
    failed("failed"),
    ALLOWED_IN_NR_MODE("allowed_in_nr_mode"),
    READY_FOR_DOWNLOAD("ready_for_download"),
    DELAYED_DOWNLOAD("delayed_download"),
    PERIODIC_DOWNLOAD("periodic_download")
}
