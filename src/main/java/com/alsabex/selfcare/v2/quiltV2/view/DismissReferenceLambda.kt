/*
 * Wraps the fragment's dismiss call as a no-argument function value, so it can be passed wherever
 * a callback is expected.
 */
package com.alsabex.selfcare.v2.quiltV2.view

internal class DismissReferenceLambda(
    private val receiver: PlanUsageBottomSheetFragment
) :
    Function0<Unit> {

    override fun invoke() {
        receiver.dismiss()
    }
}
