/*
 * Shows the user's past rewards in a list that reloads on pull-to-refresh and when a
 * promo-code-added result arrives. Each load is requested by sending LoadPastRewards to the view
 * model. Its stateLiveData delivers list or empty states back to handleEvent, which fills the
 * adapter.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import reward.RewardAdapter
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import app.databinding.RewardsBinding
import logging.Forest as AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class PastRewardFragment : BaseFragment2() {

    override val layoutId: Int
        get() = R.layout.fragment_reward_list

    override val viewModel: RewardViewModel by viewModel()

    override val isPullToRefreshEnabled: Boolean
        get() = true

    val isToolbarEnabled: Boolean
        get() = false

    lateinit var rewardListAdapter: RewardAdapter

    override fun onRefresh() {
        viewModel.onAction(LoadPastRewards)
    }

    override fun readArguments() {
        arguments?.getBoolean("MULTI_SELECTION_PROMO_CODE_FLOW")
    }

    /**
     * initViews must run first because it assigns the lateinit adapter that handleEvent uses, so
     * an event arriving before it would throw.
     */
    override fun onContentInflated(view: View) {
        initViews(view)
        initObservers()
    }

    private fun initViews(view: View) {
        val binding = RewardsBinding.bind(view)
        // If the preference is absent, the date format falls back to "dd:MM:yyyy". Item clicks do
        // nothing here.
        rewardListAdapter = RewardAdapter(
            viewModel.globalConfigPreferences.getStringOrDefault("date_format_short", "dd:MM:yyyy")
        ) {}
        binding.rvActiveRewards.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rewardListAdapter
        }
    }

    private fun initObservers() {
        // The listener is registered on the parent fragment manager, so any fragment that sets a
        // result under this key triggers a fresh load; the key and bundle are not read.
        setFragmentResultListener("c_promo_add_success_past") { requestKey, bundle ->
            viewModel.onAction(
                LoadPastRewards
            )
        }

        // Two separate streams: state goes to the error listener and stateLiveData goes to
        // handleEvent.
        viewModel.state.observe(viewLifecycleOwner) { PastRewardErrorListener(this)(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    /**
     * Other event types are ignored, and an empty result only logs, so the adapter keeps whatever
     * items it last held.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is PastRewardListState -> {
                rewardListAdapter.submitItems(event.pastRewards)
            }

            is PastRewardListEmpty -> {
                AppLogger.tag("ActiveRewardsFragment")
                AppLogger.d("EmptyPastRewardList: ")
            }
        }
    }

    companion object {
    }
}
