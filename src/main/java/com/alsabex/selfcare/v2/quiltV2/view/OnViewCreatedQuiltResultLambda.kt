/*
 * Applies a quilt load result to the sheet. The spinner is always hidden first. Then the adapter
 * is filled only when the result is a success.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import app.data.repository.QuiltResult
import app.data.repository.QuiltResultSuccess
import com.alsabex.quilt.adapter.CompositeAdapter

internal class OnViewCreatedQuiltResultLambda(
    private val fragment: PlanUsageBottomSheetFragment,
    private val quiltAdapter: CompositeAdapter
) :
    Function1<QuiltResult?, Unit> {

    override fun invoke(quiltResult: QuiltResult?) {
        val b = fragment.binding
        b.loading.visibility = View.GONE
        // A null result stops here with only the spinner hidden. Non-success results also leave
        // the adapter data unchanged.
        quiltResult ?: return

        if (quiltResult is QuiltResultSuccess) {
            quiltAdapter.setData(quiltResult.response.widgetList)
        }
    }
}
