/*
 * A row whose localized top-countries title is set once, when the holder is created, not again on
 * each bind.
 */
package com.alsabex.selfcare.v2.settings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R

internal class TopCountriesViewHolder(oldCountries: RoamingCountriesAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        (itemView.findViewById<View>(R.id.title) as TextView).text = getLocalizedString("top_countries")
    }
}
