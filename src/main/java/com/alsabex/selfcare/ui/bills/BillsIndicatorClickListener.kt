package com.alsabex.selfcare.ui.bills

import android.view.View
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item

/**
 * target must be an UpComingBillsAdapter for kind 0; a mismatch
 * throws ClassCastException on click.
 */
class BillsIndicatorClickListener(
    private val position: Int,
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val upComingBillsAdapter = target as UpComingBillsAdapter
                // position indexes the adapter's list; the tap is tracked even when navigator is
                // null.
                upComingBillsAdapter.navigator?.handleAction(upComingBillsAdapter.list[position].action, null)
                ClevertapUtils.trackItemTap(
                    Item.Button,
                    mapOf(
                        "Item Name" to "Subscription Explanation",
                        "Item Location" to "Billing"
                    )
                )
            }
            // Other kinds were the dots indicator's own page taps, which the indicator handles itself.
        }
    }
}
