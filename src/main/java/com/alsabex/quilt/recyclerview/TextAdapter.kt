/*
 * Shows a list of plain strings, one per row, each placed in the subtitle view of
 * layout_quilt_component_tile_text2.
 */
package com.alsabex.quilt.recyclerview

import android.view.LayoutInflater
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextBinding
import com.alsabex.quilt.android.R

class TextAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing items does not notify the adapter; ItemElevatedCardListAdapter calls
     * notifyDataSetChanged after setting it.
     */
    var items = emptyList<String>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as TextViewHolder).binding.run {

            // The subtitle is made visible on every bind, so the row shows its text even if the
            // layout starts with it hidden.
            subtitle.visibility = VISIBLE
            subtitle.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.layout_quilt_component_tile_text2,
                parent,
                false
            )
        val binding = TextBinding.bind(itemView)
        return TextViewHolder(this, binding)
    }


}
