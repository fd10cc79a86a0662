/*
 * Shows one row per OfflineRoamingPlatformHelp, made of the platform name and a nested vertical
 * list of its guides driven by PlatformListAdapter.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

class OfflineRoamingPlatformAdapter(val platformList: List<OfflineRoamingPlatformHelp>) :
        RecyclerView.Adapter<PlatformViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatformViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cc_offline_roaming_help_list_item, parent, false)
        return PlatformViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: PlatformViewHolder, position: Int) {
        val platform = platformList[position]
        holder.platformText.text = platform.platform

        // A fresh inner adapter and layout manager are set on every bind, so a recycled row drops
        // the previous platform's guides entirely.
        val adapter = PlatformListAdapter(platform.guides)
        // If the holder has no list view, only the platform name is shown.
        holder.listView?.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        }
    }

    override fun getItemCount(): Int = platformList.size
}
