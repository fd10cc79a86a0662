/*
 * Binds an upcoming-bill card by writing the header, title, currency-formatted total and starred
 * disclaimer title. The help icon gets a SwitchingClickListener built with code 13, and when
 * details exist a nested UpComingBillsAdapter lists them. The section click and nested list are
 * cleared first, so a recycled card never keeps an earlier item's charges.
 */
package com.alsabex.selfcare.ui.bills

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bills.UpcomingBillItem
import com.alsabex.selfcare.R
import app.databinding.UpcomingBillBaseBinding
import ui.binding.ViewBindingViewHolder

class UpcomingChargesViewHolder(

    private val adapter: BillsTimelineAdapter,
    binding: UpcomingBillBaseBinding
) : ViewBindingViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, item: Any?) {
        // The holder's binding is cast back to UpcomingBillBaseBinding to reach its views.
        val binding = binding as UpcomingBillBaseBinding
        val context2 = binding.root.context
        val upcomingBillItem = item as UpcomingBillItem
        binding.headerText.text = upcomingBillItem.upcomingBill.header
        val upcomingCharge = upcomingBillItem.upcomingBill
        binding.totalText.text = upcomingCharge.title
        // breakdownText is set only when total is non-null; otherwise it is left empty.
        binding.breakdownText.text = null
        // The total text is fmt_currency_highlighted filled with the view model's currencySymbol
        // and the total's formatValue() result.
        upcomingCharge.total?.let {
            binding.breakdownText
                .text = context2.getString(
                R.string.fmt_currency_highlighted,
                adapter.billsViewModel.currencySymbol,
                it.formatValue()
            )
        }
        // The disclaimer title gets a leading asterisk, so "Taxes apply" shows as "*Taxes apply".
        binding.titleText.text = "*%s".format(upcomingCharge.disclaimer?.title)
        binding.helpIcon.setOnClickListener(
            ai.galtenor.feedbackagent.ui.SwitchingClickListener(13, adapter, upcomingBillItem)
        )
        binding.root.findViewById<RelativeLayout>(R.id.upcoming_item)?.setOnClickListener(null)
        binding.root.findViewById<RecyclerView>(R.id.upcoming_charges_list)?.adapter = null
        // Each bind builds a new UpComingBillsAdapter and LinearLayoutManager from the details,
        // passing through the outer adapter's context, listener, instrumentation and view model.
        // The section row gets a BillSectionClickListener with code 2.
        upcomingCharge.details?.let {
            val root = binding.root
            root.findViewById<RelativeLayout>(R.id.upcoming_item)
                .setOnClickListener(BillSectionClickListener(binding, 2))
            val chargesList = root.findViewById<RecyclerView>(R.id.upcoming_charges_list)
            // When the layout has no upcoming_charges_list, the row click is still set but no list
            // is built.
            if (chargesList != null) {
                val chargesAdapter = UpComingBillsAdapter(
                    adapter.context,
                    it,
                    adapter.listener,
                    adapter.instrumentation,
                    adapter.billsViewModel
                )
                chargesList.layoutManager = LinearLayoutManager(
                    adapter.context.applicationContext,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                chargesList.adapter = chargesAdapter
            }
        }
    }

}
