/*
 * Supplies exactly two pages to a ViewPager2. Page 0 is the current reward list, and any other
 * position gets the past rewards page.
 */
package reward

import androidx.fragment.app.Fragment
import com.alsabex.selfcare.v2.dashboard.reward.PastRewardFragment
import com.alsabex.selfcare.v2.dashboard.reward.RewardListFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RewardPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments = mutableListOf<Fragment>()
    val tabTitles = mutableListOf<String>()

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) RewardListFragment() else PastRewardFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Ids equal positions, which stays consistent because the page count is fixed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
