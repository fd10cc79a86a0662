/*
 * Hosts a two-page notification pager with services and marketing tabs. MultiCallback builds the
 * tabs through a TabLayoutMediator and is called again to redraw the marketing tab's badge.
 * Opening the fragment with the from_clevertap argument set to true selects the marketing tab.
 */
package com.alsabex.selfcare.ui.notification

import android.os.Bundle
import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.v2.dashboard.reward.RewardFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FragmentPagerNotificationBinding
import ui.state.BaseEventViewModel
import app.notification.ui.NotificationPagerAdapter
import app.callback.MultiCallback

class NotificationPagerFragment : BaseFragment2() {

    private lateinit var binding: FragmentPagerNotificationBinding
    lateinit var pageAdapter: NotificationPagerAdapter
    /**
     * Created with the fragment; this instance is what the viewModel property returns.
     */
    private val rewardFragment = RewardFragment()

    override val layoutId: Int
        get() = R.layout.fragment_pager_notification

    override val viewModel: BaseEventViewModel<*>
        get() = rewardFragment

    override fun onRefresh() {
    }

    override fun onContentInflated(view: View) {
        binding = FragmentPagerNotificationBinding.bind(view)

        setToolbarTitle(getLocalizedString("screen_notification_details"))

        // A missing bundle or missing key counts as false.
        val fromClevertap = arguments?.getBoolean("from_clevertap") == true
        pageAdapter = NotificationPagerAdapter(this) {
            // The market page's unread count changed: the marketing tab redraws its badge.
            binding.tabLayout.getTabAt(1)?.let { MultiCallback(this, 9).onConfigureTab(it, 1) }
        }.apply {
            // The title order sets tab positions, 0 for services and 1 for marketing, which are
            // the indexes used by the badge callback and the selection below.
            titles.addAll(
                arrayListOf(
                    getLocalizedString("notification_tab_services"),
                    getLocalizedString("notification_tab_marketing")
                )
            )
        }
        // Builds a notification fragment with empty arguments; the instance is not kept
        val bundle = Bundle()
        NotificationFragment().arguments = bundle
        binding.pagerNotifications.adapter = pageAdapter
        binding.pagerNotifications.setCurrentItem(0)
        // Must come after the pager adapter is set, because attaching the mediator requires one.
        setupTabLayout()
        if (fromClevertap) {
            // Posted so the selection runs after onContentInflated returns, once the mediator's
            // tabs are in place.
            binding.tabLayout.post { binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true) }
        }
    }

    override fun onSuccess(arg: Any?) {
    }

    fun setupTabLayout() {
        TabLayoutMediator(
            binding.tabLayout,
            binding.pagerNotifications,
            MultiCallback(this, 9)
        ).attach()
    }

    companion object
}
