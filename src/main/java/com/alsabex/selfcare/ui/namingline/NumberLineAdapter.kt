/*
 * Backs the phone-line RecyclerView with a public list of TelcoInfo items and a callback for edit
 * taps. Every view type is created as a LineViewHolder over a MobileNumberBaseBinding, and binding
 * passes the position and its item to the holder.
 */
package com.alsabex.selfcare.ui.namingline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MobileNumberBaseBinding
import com.alsabex.modules.login.api.model.user.TelcoInfo
import ui.binding.ViewBindingViewHolder

/**
 * The callback is read by each LineViewHolder when its edit icon is tapped.
 */
class NumberLineAdapter(val onEditClickListener:(TelcoInfo)->Unit):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, and changes to it only appear on screen after the matching
     * notify call.
     */
    val items=ArrayList<TelcoInfo>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        return LineViewHolder(this,
            MobileNumberBaseBinding.inflate(
            inflater,
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
     (holder as ViewBindingViewHolder).bind(position,items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
