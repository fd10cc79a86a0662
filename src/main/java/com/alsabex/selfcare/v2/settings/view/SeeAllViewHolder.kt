package com.alsabex.selfcare.v2.settings.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R

/**
 * The label is set once at creation, and a click shows every country in place of the top ones.
 */
internal class SeeAllViewHolder(countries: RoamingCountriesAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        val button = itemView.findViewById<View>(R.id.btnSeeAll) as Button
        button.text = getLocalizedString("see_all_rates")
        button.setOnClickListener { view: View? ->
            // Clearing first keeps countries from appearing twice.
            countries.items.clear()
            countries.items.addAll(countries.countries)
            countries.notifyDataSetChanged()
        }
    }
}
