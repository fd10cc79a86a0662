package esim

import com.alsabex.selfcare.ui.esim.viewmodel.InstallationResult

/** The profile download has started; it carries no data. */
object EsimInstallResultCompanion : InstallationResult
