/*
 * Shows instant charges in a RecyclerView, one data-bound row per charge with its label,
 * reformatted date and paid amount. getItemViewType returns the row layout id, which
 * onCreateViewHolder hands straight to DataBindingUtil.inflate, so every row uses that one layout.
 */
package com.alsabex.selfcare.ui.bills

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.billing.InstantChargesDetail as InstantCharge
import com.bumptech.glide.AppUtils
import com.alsabex.selfcare.R
import app.databinding.TextBlockBaseBinding as LayoutInstantChargesItemBinding
import ui.binding.DataBindingViewHolder as BindingViewHolder

class InstantChargesAdapter(
    val context: Context,
    val billsViewModel: BillsViewModel,
    val list: List<InstantCharge>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The inflated binding is cast to the row binding type, so the layout must produce that
        // binding class.
        val viewBinding = (holder as BindingViewHolder).binding as LayoutInstantChargesItemBinding
        val itemContext = viewBinding.root.context
        viewBinding.first.text = list[position].label

        list[position].date?.let { date ->
            viewBinding.second.text = AppUtils.reformatDate("E MMM dd HH:mm:ss z yyyy", "dd MMM, yyyy", date)
        }

        list[position].paid?.let { paid ->
            viewBinding.third.text = itemContext.getString(R.string.fmt_currency, paid.symbol, paid.value)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.layout_instant_charges_item
    }
}
