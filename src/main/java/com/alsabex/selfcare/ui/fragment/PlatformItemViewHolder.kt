/*
 * Wraps one inflated guide row's data binding so PlatformListAdapter can set its title, number and
 * description.
 */
package com.alsabex.selfcare.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDescriptionBaseBinding

class PlatformItemViewHolder(parent: PlatformListAdapter, val binding: ItemDescriptionBaseBinding) : RecyclerView.ViewHolder(binding.root)
