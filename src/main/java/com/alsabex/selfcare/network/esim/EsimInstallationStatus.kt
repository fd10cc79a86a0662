/*
 * Lists three eSIM installation states: installed, failed, not installed.
 */
package com.alsabex.selfcare.network.esim

enum class EsimInstallationStatus {
    INSTALLED,
    FAILED,
    NOT_INSTALLED
}
