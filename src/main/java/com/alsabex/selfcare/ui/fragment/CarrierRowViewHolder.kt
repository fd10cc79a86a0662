/*
 * Holds the row container, country label and preferred-carrier label looked up once from an
 * inflated row view, so an adapter can fill them without searching the view again.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

class CarrierRowViewHolder(parent: CarrierListAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val row = view.findViewById<LinearLayout>(R.id.llRow)
    val country = view.findViewById<TextView>(R.id.tvCountry)
    val preferredCarrier = view.findViewById<TextView>(R.id.tvPreferredCarrier)
}
