/*
 * Contract for driving the settings RecyclerView: implementations receive the view on attach,
 * render SettingsViewModelEvent values into it and its SwipeRefreshLayout, and release it on
 * detach.
 */
package com.alsabex.selfcare.v2.settings.strategy;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModelEvent;

public interface SettingsRecyclerStrategy {
    void attachRecyclerView(RecyclerView recyclerView);

    void bindSettings(SettingsViewModelEvent settingsViewModelEvent, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout);

    void detachRecyclerView();
}
