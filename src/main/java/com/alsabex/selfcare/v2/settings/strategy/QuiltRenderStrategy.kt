/*
 * Renders the settings screen from a QuiltResponseEvent's widget list, using a quilt adapter
 * created once from the view model. Unlike the legacy strategy, the data goes straight into the
 * adapter with no Rx pipeline or animation.
 */
package com.alsabex.selfcare.v2.settings.strategy

import com.alsabex.quilt.adapter.QuiltAdapterFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.quilt.adapter.CompositeAdapter
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.settings.viewmodel.QuiltResponseEvent
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModelEvent

class QuiltRenderStrategy(
    private val viewModel: SettingsViewModel
) : SettingsRecyclerStrategy {
    private val adapter = QuiltAdapterFactory.create(viewModel)

    override fun attachRecyclerView(recyclerView: RecyclerView) {
        // An existing CompositeAdapter is kept. Otherwise old decorations are removed before the
        // quilt adapter takes over, so no divider from the previous layout remains.
        if (recyclerView.adapter !is CompositeAdapter) {
            recyclerView.let {
                UiUtils2.clearItemDecorations(it)
                it.adapter = adapter
            }
        }
    }

    override fun detachRecyclerView() {
        viewModel.onRefreshData()
    }

    override fun bindSettings(
        data: SettingsViewModelEvent,
        recyclerView: RecyclerView,
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        (data as QuiltResponseEvent).let {
            // Any event type other than QuiltResponseEvent fails the cast above with
            // ClassCastException. The spinner is stopped synchronously, right after the data is
            // set.
            adapter.setData(it.quiltResponse.widgetList)
            swipeRefreshLayout.isRefreshing = false
        }
    }
}
