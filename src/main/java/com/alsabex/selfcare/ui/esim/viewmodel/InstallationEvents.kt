package com.alsabex.selfcare.ui.esim.viewmodel

/** What EsimInstallationViewModel's eventsFlow reports of the SDK's calls (the log-in results). */
interface InstallationEvents
