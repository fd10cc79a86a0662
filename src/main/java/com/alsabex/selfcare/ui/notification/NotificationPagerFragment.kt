package com.alsabex.selfcare.ui.notification

import ai.galtenor.feedbackagent.ui.UiTaskRunner
import android.os.Bundle
import android.view.View
import androidx.core.view.h1_2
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
    private val rewardFragment = RewardFragment()

    override val layoutResId: Int
        get() = R.layout.fragment_pager_notification
    override val isOfflineBannerEnabled: Boolean
        get() = false

    override val isBackEnabled: Boolean
        get() = false

    /**
     * The reward fragment created with this pager serves as the page view model.
     */
    override fun createPageViewModel(): BaseEventViewModel {
        return rewardFragment
    }

    override fun onRefresh() {
    }

    override fun initViews(view: View) {
        binding = FragmentPagerNotificationBinding.bind(view)

        setToolbarTitle(getLocalizedString("screen_notification_details"))

        // A missing bundle or key counts as false.
        val fromClevertap = arguments?.getBoolean("from_clevertap") == true
        pageAdapter = NotificationPagerAdapter(this, ::setupTabLayout).apply {
            // Tab order is services then marketing, so position 0 is services.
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
        // Always opens on the first tab, whatever the launch source.
        binding.pagerNotifications.setCurrentItem(0)
        setupTabLayout()
        if (fromClevertap) {
            // Posted so the task runs after the current setup, once setupTabLayout has attached
            // the tabs.
            binding.tabLayout.post(
                UiTaskRunner(
                    binding,
                    14
                )
            )
        }
    }

    override fun onDataChanged(data: Any?) {
    }

    fun setupTabLayout() {
        TabLayoutMediator(
            binding.tabLayout,
            binding.pagerNotifications,
            MultiCallback(this, 9)
        ).attach()
        h1_2.r(binding.tabLayout)
    }

    companion object
}
