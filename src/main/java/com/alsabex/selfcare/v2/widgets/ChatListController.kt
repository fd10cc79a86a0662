package com.alsabex.selfcare.v2.widgets

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows ChatListMapper replaces: [items] is swapped by DiffListUpdater, with a
 * diff when rows were shown and a full refresh otherwise.
 */
abstract class ChatListController : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int = items.size
}
