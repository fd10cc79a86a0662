package com.alsabex.selfcare.v2.settings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.account.RoamingCountryItem
import com.alsabex.selfcare.R

/**
 * A click hands the bound country and its position to the adapter's onItemClick. country is
 * assigned when the adapter binds the row.
 */
internal class RoamingCountryViewHolder(oldCountries: RoamingCountriesAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var country: RoamingCountryItem
    val callingCodeView = itemView.findViewById<View>(R.id.tvCallingCode) as TextView
    val countryNameView = itemView.findViewById<View>(R.id.tvCountryName) as TextView

    init {
        itemView.setOnClickListener { v: View? -> oldCountries.onItemClick(country, bindingAdapterPosition) }
    }
}
