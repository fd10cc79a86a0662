/*
 * Lists regions, each row showing the region name above a nested list of its countries. The data
 * lives in the public regions list. The caller fills it and then notifies, because the adapter
 * never notifies itself.
 */
package com.alsabex.selfcare.ui.countries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import app.databinding.ItemRegionBinding
import roaming.Region

class RegionsAdapter: RecyclerView.Adapter<RegionViewHolder>() {

    val regions = ArrayList<Region>()

    override fun getItemCount(): Int = regions.size

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = regions[position]

        with(holder.itemBinding) {
            tvRegion.text = region.region

            // A new CountriesAdapter is made on every bind, so a recycled row drops the previous
            // region's countries.
            val adapter = CountriesAdapter(region.countries)
            rvCountries.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_region_list_item, parent, false)

        return RegionViewHolder(this, ItemRegionBinding.bind(view))
    }
}
