/*
 * Forwards an Action to the fragment's callback, always with null as the second argument. Nothing
 * happens while the callback is null.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.api.model.common.Action

internal class OnViewCreatedActionLambda(
    private val fragment: PlanUsageBottomSheetFragment
) :
    Function1<Action, Unit> {

    override fun invoke(action: Action) {
        fragment.callback?.handleAction(action, null)
    }
}
