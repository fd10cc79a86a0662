/*
 * Shows the upcoming charges with one data-binding row per entry, coloring label and amount from
 * the entry's metadata and showing a details icon only for entries with an action. Labels pass
 * through formatCurrency, which rewrites each yen amount inside the text.
 */
package com.alsabex.selfcare.ui.bills

import actions.ActionHandler
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.billing.UpComingDetail
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import databinding.LayoutUpComingBillsBinding
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import ui.binding.DataBindingViewHolder
import app.analytics2.BillingAnalytics as Instrumentation
import java.math.BigDecimal

class UpComingBillsAdapter(
    val context: Context,
    val list: List<UpComingDetail>,
    val navigator: ActionHandler?,
    val instrumentation: Instrumentation,
    private val billsViewModel: com.alsabex.selfcare.ui.bills.BillsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The lookahead requires the yen sign after the digits without taking it into the match,
         * so the sign stays in the text after replacement.
         */
        const val MUST_HAVE_CURRENCY_SYMBOL = "(\\d+)(?=円)"

        // Replaces every number followed by the yen sign with the formatted JPY amount
        fun formatCurrency(text: String?): String? {
            // A null label yields null, and text with no match comes back unchanged.
            if (text == null) return null
            val pattern = MUST_HAVE_CURRENCY_SYMBOL.toRegex()
            val builder = StringBuilder(text)
            // Matches are replaced from the last one back, so the ranges of those before it, which
            // refer to the original text, still hold in the builder.
            for (match in pattern.findAll(text).toList().asReversed()) {
                // For example, in "Total 1200円" the match is "1200" at range 6..9, replaced by the
                // formatted value of a JPY amount of 1200. A digit run beyond the Long range makes
                // toLong throw NumberFormatException.
                val currency = Currency("JPY", BigDecimal.valueOf(match.value.toLong()), "円")
                builder.replace(match.range.first, match.range.last + 1, currency.formatValue())
            }
            return builder.toString()
        }
    }

    /**
     * Returning the layout resource itself lets onCreateViewHolder inflate viewType directly, so
     * every row has this one type.
     */
    override fun getItemViewType(position: Int): Int {
       return R.layout.layout_up_coming_bills
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DataBindingViewHolder).binding as LayoutUpComingBillsBinding
        val ctx = binding.root.context
        binding.apply {
            valueText.text = formatCurrency(list[position].label)
            list[position].meta?.let {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // meta.color must be a valid color such as "#FF0000".
                valueText.setTextColor(
                    Color.parseColor(it.color)
                )
            }

            list[position].amount?.let {
                sum.text = ctx.getString(
                    R.string.fmt_currency,
                    billsViewModel.currencySymbol,
                    it.formatValue()
                )
            }

            list[position].meta?.let {
                sum.setTextColor(
                    Color.parseColor(it.color)
                )
            }

            iconView.apply {
                // The listener receives the bound position, 0 and this adapter. The icon is hidden
                // with INVISIBLE rather than GONE, so it still takes its space when an entry has
                // no action.
                setOnClickListener(
                    BillsIndicatorClickListener(
                        position,
                        0,
                        this@UpComingBillsAdapter
                    )
                )
                contentDescription = getLocalizedString("details")
                visibility = when (list[position].action) {
                    null -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's own context rather than the parent's, and the !! throws if
        // inflation yields no binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            viewType,
            parent,
            false
        )!!
        return DataBindingViewHolder(binding)
    }
}
