/*
 * Shows the notification list from a view model shared across the activity and syncs it on every
 * view creation and on pull-to-refresh. onViewCreated builds the adapter with the three row
 * callbacks, attaches it to the list and starts a sync. It then observes sync state, the list and
 * the unread count with the view lifecycle, so those observers end with the view. While the
 * fragment is started it mutes the common event sender, and when its view is destroyed it stops
 * the notification sender. A companion function slides in an offline banner and moves the refresh
 * spinner below it.
 */
package com.alsabex.selfcare.ui.notification

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.BaseLayoutBinding
import app.messaging.CallbackRouter
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import app.eventing.EventTransportHub
import com.alsabex.selfcare.R
import com.alsabex.selfcare.discover.viewmodel.NotificationViewModel
import com.alsabex.selfcare.util.FragmentUtils
import com.alsabex.selfcare.util.UiUtils2
import app.databinding.FragmentNotificationBinding
import logging.Logger
import refresh.RefreshCallback
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.pager.EmptyView

class NotificationFragment : AbsNotificationFragment(), RefreshCallback {
    private lateinit var binding: FragmentNotificationBinding

    // Resolved from the activity's store, so the pages of one activity share it
    internal val viewModel: NotificationViewModel by sharedViewModel()

    override fun getFragmentTag(): String = "NotificationFragment2"

    internal lateinit var adapter: NotificationAdapter
    /**
     * Holds the base layout binding handed over in onBindBaseLayout; it stays null until then or
     * when none is given.
     */
    internal var emptyStateHolder: BaseLayoutBinding? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    internal val srlRefresh: SwipeRefreshLayout
        get() = binding.srlRefresh

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,  // associate with lifecycle
            object : OnBackPressedCallback(true) { // perform callback on pressing back
                override fun handleOnBackPressed() {
                    // Disabled before re-dispatching, so the dispatcher passes the press on to the
                    // next callback or to default handling instead of calling this one again.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        // Returns the view built by createBaseView around the inflated layout, not binding.root
        // itself.
        return createBaseView(inflater, binding.root, container)
    }

    /**
     * setMuted(true) runs on every onStart, and setMuted(false) runs on every onStop and here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val internalController =
            (appDependencies.value as AppControllers).internalController
        (internalController as EventTransportHub).notificationSender.stop()
        internalController.commonEventSender.setMuted(false)
    }

    override fun onStart() {
        super.onStart()
        val internalController =
            (appDependencies.value as AppControllers).internalController
        internalController.commonEventSender.setMuted(true)
    }

    override fun onStop() {
        super.onStop()
        val internalController =
            (appDependencies.value as AppControllers).internalController
        internalController.commonEventSender.setMuted(false)
    }

    /**
     * Re-read from the application's remoteSettings on each access; the lifecycle methods cast its
     * value to AppControllers, so it must hold one by onStart.
     */
    private val appDependencies: Lazy<Any?>
        get() = (requireContext().applicationContext as AmApplication).remoteSettings

    /** Pull-to-refresh (through CallbackRouter) syncs the list with the server again. */
    override fun onRefresh() {
        viewModel.syncNotifications()
    }

    override fun onBindBaseLayout(binding: BaseLayoutBinding?) {
        this.emptyStateHolder = binding
        // With no binding, or a binding without an empty container, no empty view is added.
        if (binding != null) {
            val contentRoot = binding.emptyContainer
            if (contentRoot != null) {
                contentRoot.addView(
                    EmptyView(
                        requireContext(),
                        R.drawable.ic_alarm,
                        getLocalizedString("No_Notification_Text")
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NotificationAdapter(
            { model, position -> onBoostClicked(model, position) },
            { model, position -> onNotificationViewed(model, position) },
            { model, position -> onNotificationClicked(model, position) }
        )
        swipeRefreshLayout = view.findViewById(R.id.srlRefresh)
        val recyclerView: RecyclerView = view.findViewById(R.id.rvData)
        // The qualified this is needed because the apply block's receiver has its own adapter
        // property, which is the one being assigned.
        binding.rvData.apply {
            adapter = this@NotificationFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        UiUtils2.addTopSpacing(binding.rvData, 4f)

        // Runs on every view creation, so coming back from the back stack syncs again.
        viewModel.syncNotifications()

        binding.apply {
            srlRefresh.setOnRefreshListener(CallbackRouter(this@NotificationFragment, 1))
            srlRefresh.setColorSchemeResources(R.color.colorPrimary)
        }

        viewModel.syncState.observe(viewLifecycleOwner) { onSyncState(it) }
        viewModel.notifications.observe(viewLifecycleOwner) { onNotificationsLoaded(it) }
        viewModel.unreadCount.observe(viewLifecycleOwner) { updateNotificationBadge(it) }
    }

    companion object {
        /**
         * Slides the offline banner in only while the activity is alive and the view exists.
         * offlineBannerShown is set only when both the banner layout and its text view are found.
         */
        fun showNoConnectionBanner(m: NotificationFragment, layout: SwipeRefreshLayout, errorCode: Int) {
            if (m.isActivityAlive) {
                m.animateOfflineBanner(layout, false)
                if (m.getView() == null) {
                    val logger = Logger.logger
                    logger.setTag("BaseFragment")
                    logger.debug("showNoConnectionBanner. root view is null")
                } else {
                    val offlineBanner = m.getView()!!
                        .findViewById<TextView?>(R.id.fragment_base_layout_banner)
                    val buttonLocal = m.getView()!!
                        .findViewById<Button>(R.id.btnLocalNetwork)
                    val buttonRoaming = m.getView()!!
                        .findViewById<Button>(R.id.btnRoamingNetwork)
                    buttonLocal.text = getLocalizedString("local_network")
                    buttonRoaming.text = getLocalizedString("roaming")
                    val offlineBannerLayout = m.getView()!!.findViewById<View?>(R.id.rlOffline)
                    if (offlineBannerLayout != null && offlineBanner != null) {
                        // The height comes from the last measure pass and is read before the
                        // layout is made visible.
                        val offlineBannerHeight = offlineBannerLayout.measuredHeight
                        offlineBannerLayout.visibility = View.VISIBLE
                        // 500 is tested first, so it gets the retry text even though it lies in
                        // 401 to 599. Other codes from 401 to 599, and -1, get the no-retry text.
                        // Anything else, such as 400 or 0, gets the offline text.
                        offlineBanner.text = getLocalizedString(
                            if (errorCode == 500) {
                                "data_loading_error_no_internet_message_banner_retry"
                            } else if ((errorCode > 400 && errorCode < 600) || errorCode == -1) {
                                "data_loading_error_no_internet_message_banner_no_retry"
                            } else {
                                "data_loading_error_message_offline"
                            }
                        )
                        // Slides the banner from one banner height above its place down to its
                        // place over 400 ms, for example from -120 px to 0 for a 120 px banner.
                        val translateAnimation = ObjectAnimator.ofFloat(
                            offlineBannerLayout,
                            "translationY",
                            -offlineBannerHeight.toFloat(),
                            0.0f
                        )
                        translateAnimation.duration = 400L
                        translateAnimation.start()
                        // Runs alongside the slide and moves the refresh spinner's end offset from
                        // 10 to 10 plus the banner height, for example 130 px for a 120 px banner,
                        // so the spinner shows below the banner.
                        val animator =
                            ValueAnimator.ofInt(0, offlineBannerHeight)
                        animator.addUpdateListener { animation ->
                            layout.setProgressViewOffset(
                                false, 10,
                                (10f + (animation.animatedValue as Int).toFloat())
                                    .toInt()
                            )
                        }
                        animator.duration = 400L
                        animator.start()
                        m.offlineBannerShown = true
                    }
                }
            }
        }
    }
}
