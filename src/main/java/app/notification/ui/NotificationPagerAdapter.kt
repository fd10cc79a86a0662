/*
 * Supplies a two-page ViewPager2 adapter. Page 0 is a NotificationFragment, and every other
 * position builds a MarketNotificationFragment that gets the badge-refresh callback. Both pages
 * receive the same arguments, with SHOW_TOOLBAR false.
 */
package app.notification.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alsabex.selfcare.ui.notification.NotificationFragment
import com.alsabex.selfcare.ui.notification.market.MarketNotificationFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter class provides two representative fragments (Notification Screen and New Market Screen)
 */
class NotificationPagerAdapter(
    fragment: Fragment,
    private val badgeRefresh: () -> Unit
) : FragmentStateAdapter(fragment) {

    /** The tab titles, in page order; NotificationPagerFragment fills them. */
    val titles = ArrayList<String>()

    override fun getItemCount() = 2


    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle().apply {
            putBoolean("SHOW_TOOLBAR", false)
        }
        // Any position other than 0 yields the market page.
        return if (position == 0) {
            NotificationFragment().apply {
                arguments = bundle
            }
        } else {
            MarketNotificationFragment().apply {
                arguments = bundle
                // The qualified this passes the adapter's callback, not the fragment's own
                // property.
                this.badgeRefresh = this@NotificationPagerAdapter.badgeRefresh
            }
        }
    }

    /**
     * Ids equal positions, which stay stable because there are always exactly two pages built the
     * same way.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
