package com.alsabex.selfcare.ui.bills

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * target must match kind: an UpComingBillsAdapter for 0, a DotsIndicator otherwise; a mismatch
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
            else -> {
                val dotsIndicator = target as DotsIndicator
                // Taps are ignored unless dots are clickable and position is below the value the
                // attached pager reports; with no pager the bound is 0, so nothing moves.
                if (dotsIndicator.dotsClickable) {
                    val pager = dotsIndicator.pager
                    if (position < (if (pager != null) (pager as com.tbuonomo.viewpagerdotsindicator.attacher.c_2).a() else 0)) {
                        val pager2 = dotsIndicator.pager!! as com.tbuonomo.viewpagerdotsindicator.attacher.c_2
                        val a: Int = pager2.a
                        val pagerView: ViewGroup = pager2.c
                        // 0 wraps a ViewPager2, anything else a ViewPager
                        if (a == 0) {
                            (pagerView as ViewPager2).setCurrentItem(position, true)
                        } else {
                            (pagerView as ViewPager).x(position)
                        }
                    }
                }
            }
        }
    }
}
