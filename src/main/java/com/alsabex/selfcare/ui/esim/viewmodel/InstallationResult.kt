package com.alsabex.selfcare.ui.esim.viewmodel

/** What EsimInstallationViewModel's resultFlow reports of the profile's installation. */
interface InstallationResult
