/*
 * Lists one platform's guide items as numbered rows, inflating each row through data binding and
 * filling its title, index and description from the item at that position.
 */
package com.alsabex.selfcare.ui.fragment

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import app.databinding.ItemDescriptionBaseBinding

class PlatformListAdapter(private val items: List<GuideItem>)
    : RecyclerView.Adapter<PlatformItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PlatformItemViewHolder, position: Int) {
        // Set on every bind so a span in a title, such as a help link, responds to taps.
        holder.binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        holder.binding.titleText.text = items[position].title
        // Numbers are one-based: position 0 shows 1, position 2 shows 3.
        holder.binding.indexText.text = (position + 1).toString()
        holder.binding.descriptionText.text = items[position].description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlatformItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemDescriptionBaseBinding>(LayoutInflater.from(parent.context), R.layout.cc_offline_roaming_help_platform_list_item, parent, false)
        return PlatformItemViewHolder(this, binding)
    }
}
