/*
 * Builds the failure dialog for a failed email request. The title and message are localized from
 * the keys carried in holder.error, and the icon is the crossed popup drawable. No buttons or
 * listener are set here.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.AndroidResources
import com.alsabex.selfcare.v2.dialogs.DialogParams
import com.alsabex.selfcare.v2.usagelogs.viewmodel.SendEmailFailure

internal class SendEmailFailureDialogLambda(private val holder: SendEmailFailure) :
  (DialogParams) -> Unit {

  override fun invoke(params: DialogParams) {
    val dialog = params

    dialog.title = getLocalizedString(holder.error.title)

    dialog.message = getLocalizedString(holder.error.message)

    dialog.icon = AndroidResources.toIntResource(R.drawable.ic_popup_crossed)
  }
}
