package com.alsabex.selfcare.network.esim

/** How an eSIM was installed, sent by name as the installation details' installationMode. */
enum class EsimInstallationMode {
    MANUAL,
    QR_CODE,
    ONE_CLICK
}
