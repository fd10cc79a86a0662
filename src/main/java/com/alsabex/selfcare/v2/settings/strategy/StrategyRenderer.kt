/*
 * Holds the active settings strategy and the views it draws into. On each render, the strategy is
 * attached first and then bound.
 */
package com.alsabex.selfcare.v2.settings.strategy

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModelEvent

class StrategyRenderer {

    lateinit var rvData: RecyclerView
    lateinit var srlRefresh: SwipeRefreshLayout

    var strategy: SettingsRecyclerStrategy? = null

    fun render(data: SettingsViewModelEvent) {
        // A null strategy throws the exception below. An unset rvData or srlRefresh throws
        // UninitializedPropertyAccessException instead.
        strategy?.apply {
            this.attachRecyclerView(rvData)
            bindSettings(data, rvData, srlRefresh)
        } ?: throw IllegalStateException("call setStrategy() before render!")
    }

    /** Pull-to-refresh: the strategy shown asks its view model to load again. */
    fun onRefresh() {
        strategy?.detachRecyclerView()
    }
}
