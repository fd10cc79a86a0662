package com.alsabex.selfcare.v2.settings.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.LocalizationUtils
import com.alsabex.selfcare.R

/**
 * The label is set once at creation, and a click calls onItemClick with no holder.
 */
internal class SeeAllViewHolder(countries: RoamingCountriesAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        val button = itemView.findViewById<View>(R.id.btnSeeAll) as Button
        button.text = LocalizationUtils.getString("see_all_rates")
        button.setOnClickListener { view: View? -> countries.onItemClick() }
    }
}
