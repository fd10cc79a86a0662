package com.alsabex.selfcare.ui.notification

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.z0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.n_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.BaseLayoutBinding
import app.messaging.CallbackRouter
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.R
import com.alsabex.selfcare.discover.viewmodel.NotificationViewModel
import com.alsabex.selfcare.util.FragmentUtils
import com.alsabex.selfcare.util.UiUtils2
import app.databinding.FragmentNotificationBinding
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.h0_2
import logging.Logger
import app.pager.EmptyView

class NotificationFragment : AbsNotificationFragment() {
    private lateinit var binding: FragmentNotificationBinding

    // Resolves the view model from the owner's store, preferring the activity's creation extras
    private val viewModel: NotificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The cast fails at first access if the provider returns something that is not a
        // ViewModelStoreOwner.
        val owner = NotificationActivityProvider(this).invoke() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // If the owner is not a ComponentActivity, the fragment's own creation extras are used.
        val extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras
        h0_2.d0(
            NotificationViewModel::class,
            viewModelStore,
            extras,
            null,
            h0_2.H(this),
            null
        ) as NotificationViewModel
    }
    override val fragmentTag: String
        get() = "NotificationFragment2"

    private lateinit var adapter: NotificationAdapter
    private var emptyStateHolder: BaseLayoutBinding? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,  // associate with lifecycle
            z0_2(this, 2) // perform callback on pressing back
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return createBaseView(inflater, binding.root, container)
    }

    /**
     * h(true) runs on every onStart, but h(false) runs only here. Stopping without destroying the
     * view leaves it set to true.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val internalController =
            (appDependencies.value as AppControllers).internalController
        internalController.notificationSender.stop()
        internalController.commonEventSender.h(false)
    }

    override fun onStart() {
        super.onStart()
        val internalController =
            (appDependencies.value as AppControllers).internalController
        internalController.commonEventSender.h(true)
    }

    override fun onBindBaseLayout(binding: BaseLayoutBinding?) {
        this.emptyStateHolder = binding
        // A null binding is stored as is. The empty view is added only when contentRoot exists.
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
        // A new adapter is built per view, so its list starts empty until the notifications
        // observer delivers data.
        adapter = NotificationAdapter(
            boostClickListener(this),
            notifViewedListener(this),
            notifClickListener(this)
        )
        swipeRefreshLayout = view.findViewById(R.id.srlRefresh)
        val recyclerView: RecyclerView = view.findViewById(R.id.rvData)
        binding.rvData.apply {
            adapter = this@NotificationFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        UiUtils2.addTopSpacing(binding.rvData, 4f)

        // The sync starts before observers attach. LiveData hands the latest value to each
        // observer when it becomes active, so results are not lost.
        viewModel.syncNotifications()

        binding.apply {
            srlRefresh.setOnRefreshListener(CallbackRouter(this@NotificationFragment, 1))
            srlRefresh.setColorSchemeResources(R.color.colorPrimary)
        }

        viewModel.syncState.observe(
            viewLifecycleOwner,
            n_2(16, syncStateObserver(this))
        )
        viewModel.notifications.observe(
            viewLifecycleOwner,
            n_2(16, notificationsObserver(this))
        )
        viewModel.unreadCount.observe(
            viewLifecycleOwner,
            n_2(16, unreadCountObserver(this))
        )
    }

    companion object {
        /**
         * Does nothing when the activity is not alive. The banner animation helper is called with
         * false before any view lookup.
         */
        fun showNoConnectionBanner(m: NotificationFragment, layout: SwipeRefreshLayout, i1: Int) {
            val activity: Activity? = m.getActivity()
            if (FragmentUtils.isActivityAlive(activity, m)) {
                m.animateOfflineBanner(layout, false)
                if (m.getView() == null) {
                    val logger = Logger.logger
                    logger.setTag("BaseFragment")
                    logger.debug("showNoConnectionBanner. root view is null")
                } else {
                    // The view was checked non-null just above. The two buttons are not
                    // null-checked.
                    val offlineBanner = m.getView()!!
                        .findViewById<TextView?>(R.id.fragment_base_layout_banner)
                    val buttonLocal = m.getView()!!
                        .findViewById<Button>(R.id.btnLocalNetwork)
                    val buttonRoaming = m.getView()!!
                        .findViewById<Button>(R.id.btnRoamingNetwork)
                    buttonLocal.text = getLocalizedString("local_network")
                    buttonRoaming.text = getLocalizedString("roaming")
                    val offlineBannerLayout = m.getView()!!.findViewById<View?>(R.id.rlOffline)
                    // Both banner views must exist. Otherwise the buttons get their text but no
                    // banner is shown and the flag stays false.
                    if (offlineBannerLayout != null && offlineBanner != null) {
                        // The height is read before the view is made visible. If the layout was
                        // never measured it is 0, and both animations move nothing.
                        val offlineBannerHeight = offlineBannerLayout.measuredHeight
                        offlineBannerLayout.visibility = View.VISIBLE
                        // 500 maps to retry. Any other code from 401 to 599, or -1, maps to
                        // no-retry. Everything else, including 400 and 600, maps to offline.
                        offlineBanner.text = getLocalizedString(
                            if (i1 == 500) {
                                "data_loading_error_no_internet_message_banner_retry"
                            } else if ((i1 > 400 && i1 < 600) || i1 == -1) {
                                "data_loading_error_no_internet_message_banner_no_retry"
                            } else {
                                "data_loading_error_message_offline"
                            }
                        )
                        // The banner slides from -height to 0 while the refresh spinner offset
                        // moves from 10 to 10 + height. For a 120 px banner it ends at 130, both
                        // over 400 ms.
                        val translateAnimation = ObjectAnimator.ofFloat(
                            offlineBannerLayout,
                            "translationY",
                            -offlineBannerHeight.toFloat(),
                            0.0f
                        )
                        translateAnimation.duration = 400L
                        translateAnimation.start()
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
                        // The flag is set only once both animations have started.
                        m.isOfflineBannerShown = true
                    }
                }
            }
        }
    }
}
