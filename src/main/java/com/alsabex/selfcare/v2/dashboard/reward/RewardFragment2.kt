/*
 * Hosts the rewards screen: a two-tab pager for active and past rewards, a toolbar button that
 * opens the add-code bottom sheet, and a status bar recoloured for this screen. onContentInflated
 * does all setup in one pass, building the pager adapter before attaching the tab mediator. It
 * then listens for a promo-added result, which reloads data and passes the result to a separate
 * listener.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import reward.RewardPagerAdapter
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.RewardFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardFragment2 : BaseFragment2() {
    lateinit var binding: RewardFragmentBinding
    override val layoutId: Int
        get() = R.layout.fragment_reward

    val isBackButtonEnabled: Boolean
        get() = false
    override val viewModel: RewardHostViewModel by viewModel()

    override val isPullToRefreshEnabled: Boolean
        get() = false

    lateinit var rewardPageAdapter: RewardPagerAdapter

    /**
     * Left empty; pull-to-refresh is disabled for this fragment.
     */
    override fun onRefresh() {

    }

    override fun readArguments() {
        arguments?.getBoolean("MULTI_SELECTION_PROMO_CODE_FLOW")
    }

    override fun onContentInflated(view: View) {
        binding = RewardFragmentBinding.bind(view)
        setToolbarTitle(getLocalizedString("rewards"))

        // Toolbar right button opening the add-code screen
        val buttonText = getLocalizedString("rewards_add_code")
        // Opens the add-code sheet on the activity's fragment manager, not this fragment's child manager.
        val callback: () -> Unit = {
            AddRewardBottomSheet().show(requireActivity().supportFragmentManager, "AddRewardBottomSheet")
        }
        requireActivity().findViewById<TextView>(R.id.toolbar_right_button).apply {
            visibility = View.VISIBLE
            text = buttonText
            setOnClickListener { callback() }
        }

        // Status bar with light icons on the rewards background colour
        val activity = requireActivity()
        val color = ContextCompat.getColor(activity, R.color.circlesBG_01)
        // Assigning systemUiVisibility replaces any other flags and leaves only the
        // light-status-bar flag set, which draws dark status bar icons.
        activity.window.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = color
        }

        // The mediator below reads titles by position, so index 0 labels the active tab and index
        // 1 labels the past tab.
        rewardPageAdapter = RewardPagerAdapter(this).apply {
            tabTitles.addAll(
                arrayListOf(
                    getLocalizedString("rewards_active"),
                    getLocalizedString("rewards_past")
                )
            )
        }

        RewardListFragment()
        PastRewardFragment()

        // The pager opens on the first tab, and swiping is disabled, so pages change only through
        // the tab layout.
        binding.pager.apply {
            adapter = rewardPageAdapter
            setCurrentItem(0)
            isUserInputEnabled = false
        }

        // The mediator is attached after the adapter is set, because TabLayoutMediator.attach
        // throws if the ViewPager2 has no adapter.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = rewardPageAdapter.tabTitles[position]
        }.attach()

        ViewCompat.requestApplyInsets(binding.tabLayout)

        initObservers()
    }

    private fun initObservers() {
        // The reload action is sent before the listener runs, and requestKey is always this key.
        setFragmentResultListener("c_promo_add_success_parent") { requestKey, bundle ->
            viewModel.onAction(
                LoadPartnerProductDetail
            )
            RewardFragment2PromoAddListener(this)(requestKey, bundle)
        }
    }

    override fun handleEvent(event: Any) {

    }

    companion object {
    }
}
