/*
 * Shows the rewards the user can still use in a list. onRefresh asks RewardViewModel for them, and
 * whatever the model posts on stateLiveData reaches handleEvent, which hands the adapter either
 * the rewards or an empty list. Results of adding a code arrive under this tab's own
 * fragment-result key.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import reward.RewardAdapter
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import app.databinding.RewardsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rewards screen's active tab: the rewards the user can still use, as PastRewardFragment shows the past ones. */
class RewardListFragment : BaseFragment2() {

    override val layoutId: Int
        get() = R.layout.fragment_reward_list

    override val viewModel: RewardViewModel by viewModel()

    lateinit var rewardListAdapter: RewardAdapter

    /**
     * RewardViewModel answers LoadActiveRewards by loading only the rewards in state "GRANTED".
     */
    override fun onRefresh() {
        viewModel.onAction(LoadActiveRewards)
    }

    override fun onContentInflated(view: View) {
        val binding = RewardsBinding.bind(view)
        // Dates are formatted with the global config's "date_format_short", or with "dd:MM:yyyy"
        // when that key gives nothing.
        rewardListAdapter = RewardAdapter(
            viewModel.globalConfigPreferences.getStringOrDefault("date_format_short", "dd:MM:yyyy")
        ) {}
        binding.rvActiveRewards.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rewardListAdapter
        }
        // This key, "c_promo_add_success_active", differs from the host's
        // "c_promo_add_success_parent", so a sender must post under this exact key for this tab to
        // receive it.
        setFragmentResultListener("c_promo_add_success_active", ActiveRewardPromoAddListener(this))
        viewModel.state.observe(viewLifecycleOwner) { ActiveRewardErrorListener(this)(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { handleEvent(it) }
    }

    override fun handleEvent(event: Any) {
        when (event) {
            is ActiveRewardListState -> rewardListAdapter.submitItems(event.activeRewards)
            // Submitting an empty list clears rows left by an earlier load; values of any other
            // type are ignored.
            ActiveRewardListEmpty -> rewardListAdapter.submitItems(emptyList())
        }
    }
}
