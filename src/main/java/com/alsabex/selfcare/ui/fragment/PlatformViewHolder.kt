package com.alsabex.selfcare.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

/**
 * Holds a row's platform label and its nested list. listView is nullable, so a layout without that
 * id gives null instead of failing. The adapter argument is not stored.
 */
class PlatformViewHolder(adapter: OfflineRoamingPlatformAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val platformText: TextView = view.findViewById(R.id.platform)
    val listView: RecyclerView? = view.findViewById(R.id.list)
}
