/*
 * Renders the settings screen from a SettingsListEvent, using a SettingsListAdapter created once
 * per strategy from the view model. On attach the recycler view gets that adapter. Each bound list
 * passes through ChatListMapper into the adapter, and the finished update stops the refresh
 * spinner. Subscriptions go into the caller's CompositeDisposable, so their lifetime follows that
 * container.
 */
package com.alsabex.selfcare.v2.settings.strategy

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.settings.view.SettingsListAdapter
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsListEvent
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModelEvent
import com.alsabex.selfcare.v2.widgets.ChatListMapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class LegacyRenderStrategy(
    private val viewModel: SettingsViewModel,
    private val disposable: CompositeDisposable
) : SettingsRecyclerStrategy {
    private val adapter = SettingsListAdapter(viewModel)

    override fun attachRecyclerView(recyclerView: RecyclerView) {
        // The check is by type, not by instance, so repeated renders keep the adapter already in
        // place and its rows. Decorations are cleared only when the adapter is switched.
        if (recyclerView.adapter !is SettingsListAdapter) {
            recyclerView.adapter = adapter
            UiUtils2.clearItemDecorations(recyclerView)
        }
    }

    override fun detachRecyclerView() {
        // Detaching only asks the view model to reload its data; the recycler view itself is left
        // as it is.
        viewModel.onRefreshData()
    }

    override fun bindSettings(
        data: SettingsViewModelEvent,
        recyclerView: RecyclerView,
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        (data as SettingsListEvent).let {
            // Any event other than SettingsListEvent fails the cast with ClassCastException. The
            // list is emitted once, so the subscriber runs at most once per bind and replays the
            // rise-up animation after the adapter update.
            val settingsDisposable = Observable.just(it.settingsList).compose(
                ChatListMapper(adapter)
            ).subscribe {
                swipeRefreshLayout.isRefreshing = false
                recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    recyclerView.context,
                    R.anim.layout_animation_rise_up
                )
                recyclerView.scheduleLayoutAnimation()
            }
            UiUtils2.addDisposable(disposable, settingsDisposable)
        }
    }
}
