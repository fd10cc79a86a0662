/*
 * Holds an ElevatedCardBinding plus its owning ItemElevatedCardListAdapter, which bind-time click
 * handlers reach through.
 */
package com.alsabex.quilt.recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.binding.ElevatedCardBinding

class ProgressViewHolder(val adapter: ItemElevatedCardListAdapter, val binding: ElevatedCardBinding) : RecyclerView.ViewHolder(binding.root) {

}
