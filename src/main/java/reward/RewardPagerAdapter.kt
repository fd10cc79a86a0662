package reward

import androidx.fragment.app.Fragment
import com.alsabex.selfcare.v2.dashboard.reward.PastRewardFragment
import com.alsabex.selfcare.v2.dashboard.reward.RewardListFragment
import m2.k_2

class RewardPagerAdapter(fragment: Fragment) : k_2(fragment) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * Position 0 is current rewards, every other position past rewards; each call builds a new
     * fragment.
     */
    override fun c(position: Int): Fragment {
        return if (position == 0) RewardListFragment() else PastRewardFragment()
    }

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Ids equal positions, which stay stable since the page count is fixed at two.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
