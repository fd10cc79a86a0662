/*
 * Shows the inbox messages of one pager page in a list, with pull to refresh and an empty
 * placeholder. A refresh, from the swipe layout or after a message is clicked, goes to the shared
 * view model as RefreshAction. Loaded results come back through onSuccess, which swaps the
 * adapter's items and toggles the placeholder. The owner must set badgeRefresh before any message
 * can be clicked.
 */
package com.alsabex.selfcare.ui.notification.market

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.fragment.BaseFragment2
import com.alsabex.selfcare.util.UiUtils2
import app.databinding.MarketNotificationBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.state.BaseEventViewModel
import ui.state.ErrorEvent
import app.pager.EmptyView

class MarketNotificationFragment : BaseFragment2() {

    override val layoutId = R.layout.fragment_market_notification

    private lateinit var binding: MarketNotificationBinding

    private lateinit var customEmptyView: EmptyView

    /**
     * The view model is owned by the pager fragment that holds this page (the screen is attached
     * straight to the activity), so it outlives the page.
     */
    private val marketViewModel: MarketNotificationViewModel by viewModel(owner = {
        ViewModelOwner.from(requireParentFragment())
    })

    override val viewModel: BaseEventViewModel<*>
        get() = marketViewModel

    /**
     * Runs after each message click, right after the list reload; it must be assigned before then
     * or the lateinit access throws.
     */
    lateinit var badgeRefresh: () -> Unit

    override fun onRefresh() {
        marketViewModel.onAction(RefreshAction)
    }

    companion object

    private lateinit var adapter: MarketNotificationAdapter

    override fun onContentInflated(view: View) {
        binding = MarketNotificationBinding.bind(view)
        customEmptyView = EmptyView(
            requireContext(), R.drawable.ic_alarm, getLocalizedString("No_Notification_Text"),
        ).also {
            binding.flPlaceholder.addView(it)
        }

        adapter = MarketNotificationAdapter( {
            onRefresh()
            badgeRefresh()
        }).also {
            binding.rvMarketNotifications.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Inside apply this sets the RecyclerView's own adapter, because the receiver's
                // property shadows the fragment field of the same name.
                adapter = it
            }
            UiUtils2.addTopSpacing(binding.rvMarketNotifications, 8f)
        }
        binding.srlRefresh.setOnRefreshListener { onRefresh() }
    }

    override fun onSuccess(arg: Any?) {
        when (val state = arg) {
            is LoadedState -> {
                adapter.items = state.list
                adapter.notifyDataSetChanged()
                // The placeholder shows only for an empty list while the view model's current
                // state is not an error, e.g. 0 messages after a good load; otherwise it is
                // hidden.
                binding.flPlaceholder.visibility = if (state.list.isEmpty() && marketViewModel.state.value !is ErrorEvent) View.VISIBLE else View.GONE
            }
        }
    }
}
