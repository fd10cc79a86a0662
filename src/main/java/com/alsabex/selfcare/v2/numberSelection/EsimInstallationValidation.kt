/*
 * Action that runs HandleActionJob, then is emitted; telcoInfo defaults to null.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.modules.login.api.model.user.TelcoInfo

data class EsimInstallationValidation(
    val telcoInfo: TelcoInfo? = null
) : NumberSelectionAction()
