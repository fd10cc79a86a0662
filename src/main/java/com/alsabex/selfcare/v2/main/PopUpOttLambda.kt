/*
 * Copies an Action.OttPopup into an OttPopupContent when invoked, localizing each text field and
 * passing type, button action and bundle through unchanged.
 */
package com.alsabex.selfcare.v2.main

import android.os.Bundle
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.v2.user.view.OttPopupContent

internal class PopUpOttLambda(
    private val popup: Action.OttPopup,
    private val bundleObject: Bundle?
) : Function1<OttPopupContent, Unit> {
    override fun invoke(content: OttPopupContent) {
        content.title = popup.title?.localize()
        content.description = popup.description?.localize()
        // expireText, button and textButton are non-null here, while a null title or description
        // stays null rather than being localized.
        content.expireText = popup.expireText.localize()
        content.type = popup.type
        content.buttonAction = popup.button.action
        content.buttonTitle = popup.button.title?.localize()
        content.textButtonTitle = popup.textButton.title?.localize()
        content.extras = bundleObject
    }
}
