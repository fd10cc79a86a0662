/*
 * Fills the plan usage sheet's error panel from an ErrorResponse. The title and message are
 * localized into the two text views, and then the panel is made visible. OnViewCreatedErrorLambda
 * calls it on the main thread once a failure has been converted to an ErrorResponse.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import error.ErrorResponse

internal class HandleErrorTextLambda(
    private val fragment: PlanUsageBottomSheetFragment
) :
    Function1<ErrorResponse, Unit> {

    override fun invoke(error: ErrorResponse) {
        fragment.binding.titleView.text = error.title.getLocalizedString()
        fragment.binding.subtitleView.text = error.message.getLocalizedString()
        fragment.binding.planUsageErrorLayout.visibility = View.VISIBLE
    }
}
