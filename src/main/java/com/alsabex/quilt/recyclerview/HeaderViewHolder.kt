/*
 * Keeps a HeaderBinding for a row; its constructor takes a ProgressAdapter.
 */
package com.alsabex.quilt.recyclerview

import androidx.recyclerview.widget.RecyclerView
import databinding.HeaderBinding

class HeaderViewHolder(adapter: ProgressAdapter, val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root) {}
