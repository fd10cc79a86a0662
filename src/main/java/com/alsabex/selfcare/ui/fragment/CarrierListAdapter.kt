/*
 * Binds each RoamingCarrier to a CarrierRowViewHolder: country and carrier go into the holder's
 * text views, and rows get alternating backgrounds. Rows are inflated from the offline roaming
 * partner item layout.
 */
package com.alsabex.selfcare.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R

class CarrierListAdapter(
    private val carrierList: ArrayList<RoamingCarrier>,
    private val mContext: Context
) : RecyclerView.Adapter<CarrierRowViewHolder>() {
    override fun onBindViewHolder(holder: CarrierRowViewHolder, position: Int) {
        val currentRate = carrierList[position]
        holder.country.text = currentRate.country
        holder.preferredCarrier.text = currentRate.carrier
        // Even positions get the grey divider colour and odd ones white, e.g. position 0 grey, 1
        // white, 2 grey, giving a striped list.
        val color = if(position %2 == 0) mContext.getColor(R.color.divider_grey) else mContext.getColor(R.color.white)
        holder.row.setBackgroundColor(color)
    }

    override fun getItemCount(): Int = this.carrierList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrierRowViewHolder {
        val layout = R.layout.cc_offline_roaming_partner_list_item
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return CarrierRowViewHolder(this, view)
    }
}
