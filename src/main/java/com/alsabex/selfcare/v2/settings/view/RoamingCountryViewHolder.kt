package com.alsabex.selfcare.v2.settings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.account.RoamingCountryItem
import com.alsabex.selfcare.R

/**
 * A click hands this holder to the adapter's onItemClick. element stays null until something
 * assigns it.
 */
internal class RoamingCountryViewHolder(oldCountries: RoamingCountriesAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var element: RoamingCountryItem? = null
    val callingCodeView = itemView.findViewById<View>(R.id.tvCallingCode) as TextView
    val countryNameView = itemView.findViewById<View>(R.id.tvCountryName) as TextView

    init {
        itemView.setOnClickListener { v: View? -> oldCountries.onItemClick(this) }
    }
}
