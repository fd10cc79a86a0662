/*
 * Looks up a row's country and rate TextViews once at construction, so each bind can set their
 * text directly.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

class RoamingRateViewHolder(adapter: TopCountriesAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val countryView: TextView = view.findViewById(R.id.country)
    val rateView: TextView = view.findViewById(R.id.rate)
}
