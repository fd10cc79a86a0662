/*
 * Shows each RoamingRate as a row with its country and rate text, one row per list element in list
 * order. Rows are inflated from the top-countries item layout and held by RoamingRateViewHolder.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

class TopCountriesAdapter(val list: List<RoamingRate>) :
    RecyclerView.Adapter<RoamingRateViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RoamingRateViewHolder, position: Int) {
        // Items are read from the list at bind time, so the list passed in decides what each row
        // shows.
        val item = list[position]
        holder.countryView.text = item.country
        holder.rateView.text = item.rate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoamingRateViewHolder {
        return RoamingRateViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cc_offline_roaming_top_countries_list_item, parent, false)
        )
    }
}
