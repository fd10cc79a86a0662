/*
 * Lists past bills in a RecyclerView, using each row's layout resource id as its view type so
 * onCreateViewHolder can inflate it directly. Bill rows show title, amount and a status color, and
 * pass their email and PDF buttons to BillClickListener. The last row can instead be a "view more"
 * row that opens the full history through BillSectionClickListener. getItemCount, getItemViewType
 * and onBindViewHolder must keep the same cutoff of three.
 */
package com.alsabex.selfcare.ui.bills

import app.analytics2.BillingAnalytics
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ui.binding.DataBindingViewHolder
import com.alsabex.selfcare.R
import app.databinding.BillHistoryItemBinding2 as IntlBillHistoryItemBinding
import com.alsabex.selfcare.network.bills.data.BillsTimelineResponse
import app.listeners.FragmentNavigator

class BillHistoryAdapter(
    val billHistoryList: List<BillsTimelineResponse.Bills>,
    val context: Context,
    val billsViewModel: BillsViewModel,
    val listener: FragmentNavigator?,
    val collapsed: Boolean,
    val instrumentation: BillingAnalytics
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  // Unless all bills are shown, only the first three are listed, followed by a "view more" row.
  override fun getItemCount(): Int {
    // When collapsed is false and there are more than three bills, the count is fixed at 4: rows 0
    // to 2 are bills and row 3 is "view more". For example, 10 bills give 4 rows and 2 bills give
    // 2.
    return if (billHistoryList.size > 3 && !collapsed) {
      4
    } else {
      billHistoryList.size
    }
  }

  override fun getItemViewType(position: Int): Int {
    return if (position < 3 || collapsed) {
      R.layout.intl_bill_history_item
    } else {
      R.layout.layout_bills_view_more
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The binding is asserted non-null, and viewType is a layout id taken from getItemViewType.
    return DataBindingViewHolder(
      DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), viewType, parent, false)!!
    )
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    val holder = viewHolder as DataBindingViewHolder

    // This is the exact negation of the getItemViewType test, so this branch always holds the
    // "view more" layout and the other branch holds the bill item binding that the cast expects.
    if (position >= 3 && !collapsed) {
      holder.binding.root.findViewById<android.view.View>(R.id.btnSeeAll)
        .setOnClickListener(BillSectionClickListener(this, 0))
    } else {
      (holder.binding as IntlBillHistoryItemBinding).apply {
        dateText.text = billHistoryList.get(position).title

        // With a total, the text is formatted from the currency symbol, the total's value and the
        // subtitle suffix; without one, the plain subtitle is shown.
        val billAmount = billHistoryList.get(position).total?.run {
          context.getString(
            R.string.fmt_past_bills,
            billsViewModel.currencySymbol,
            value,
            billHistoryList.get(position).subtitleSuffix
          ) ?: billHistoryList.get(position).subtitle
        } ?: billHistoryList.get(position).subtitle

        subtitleText.text = billAmount

        subtitleText.setTextColor(
          ContextCompat.getColor(
            subtitleText.context,
            if (billHistoryList.get(position).type == BillsViewModel.BillStatus.PAID.status) {
              R.color.green
            } else if (billHistoryList.get(position).type == BillsViewModel.BillStatus.OUTSTANDING.status) {
              R.color.red
            } else {
              R.color.red
            }
          )
        )

        emailBillsButton.setOnClickListener(
          BillClickListener(
            this@BillHistoryAdapter,
            position,
            0
          )
        )
        pdfButtonView.setOnClickListener(
          BillClickListener(
            this@BillHistoryAdapter,
            position,
            1
          )
        )
      }
    }
  }
}
