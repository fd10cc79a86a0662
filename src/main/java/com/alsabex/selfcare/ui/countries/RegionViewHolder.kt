/*
 * Row holder for one region, keeping its binding so the region name and nested country list can be
 * set.
 */
package com.alsabex.selfcare.ui.countries

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRegionBinding

class RegionViewHolder(adapter: RegionsAdapter, val itemBinding: ItemRegionBinding) : RecyclerView.ViewHolder(itemBinding.root)
