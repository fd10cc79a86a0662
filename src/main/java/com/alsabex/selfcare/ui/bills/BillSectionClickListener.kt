/*
 * Handles one click for three kinds of target, chosen by kind. With kind 0, target is the bill
 * history adapter, and its navigator is asked to open a fragment holding the whole bill list. With
 * kind 1, target is the instant charges binding; with any other value, it is the upcoming charges
 * binding. In both of those cases the breakdown list is animated open or closed.
 */
package com.alsabex.selfcare.ui.bills

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import app.databinding.TwoTextBaseBinding
import app.databinding.UpcomingBillBaseBinding
import com.alsabex.selfcare.util.AnimationUtils2

class BillSectionClickListener(val target: Any, val kind: Int) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      0 -> with(target as BillHistoryAdapter) {
        Bundle().apply {
          // The list is copied into an ArrayList under "bill_history", so each bill must be
          // Parcelable; a null listener skips navigation.
          putParcelableArrayList(
            "bill_history",
            ArrayList(billHistoryList)
          )
        }.also {
          listener?.createFragment(
            2027,
            false,
            it
          )
        }
      }
      1 -> with(target as TwoTextBaseBinding) {
        val chargesList: RecyclerView = root.findViewById(R.id.instant_charges_list)
        val showBreakdown: TextView = root.findViewById(R.id.instant_show_breakdown)
        // The animation listener gets the list and its "show breakdown" label, with 0 here and 1
        // for the upcoming section.
        AnimationUtils2.expandOrCollapse(chargesList)
          .addListener(
            DetailToggleListener(
              chargesList,
              showBreakdown,
              0
            )
          )
      }
      else -> with(target as UpcomingBillBaseBinding) {
        val chargesList: RecyclerView = root.findViewById(R.id.upcoming_charges_list)
        val showBreakdown: TextView = root.findViewById(R.id.upcoming_show_breakdown)
        AnimationUtils2.expandOrCollapse(chargesList)
          .addListener(
            DetailToggleListener(
              chargesList,
              showBreakdown,
              1
            )
          )
      }
    }
  }
}
