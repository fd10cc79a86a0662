/*
 * Fills one usage-log row from a UsageLogItem: localized labels, the expanded or collapsed layout,
 * formatted cost and duration, and optional party and country fields. The currency symbol comes
 * from the adapter's view model, so that view model must be ready before rows are bound. The
 * collapsed summary and the expanded detail show the same start, end, cost and duration values.
 */
package usagelogs

import android.view.View
import app.databinding.UsageDetailsBaseBinding
import com.alsabex.localization.utility.getLocalizedString
import ui.binding.ViewBindingViewHolder
import mx.wimmx.att.R
import model.UsageLogItem

class UsageLogViewHolder(
        val adapter: UsageLogAdapter,
        binding: UsageDetailsBaseBinding
) : ViewBindingViewHolder(binding) {

    companion object {
        // Shows or hides all given views together
        @JvmStatic
        fun setViewsVisible(isVisible: Boolean, vararg views: View) {
            views.forEach {
                // GONE rather than INVISIBLE, so hidden views take up no space in the layout.
                it.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Throws ClassCastException if the item is not a UsageLogItem or the binding is not a
     * UsageDetailsBaseBinding.
     */
    override fun bind(position: Int, item: Any?) {
        val usageLog = item as UsageLogItem
        val usageLogBinding: UsageDetailsBaseBinding = binding as UsageDetailsBaseBinding
        val usageLogViewModel = adapter.viewModel

        // Labels are set again on every bind rather than once when the holder is created.
        usageLogBinding.textViewStart.text = getLocalizedString("usage_logs_start")
        usageLogBinding.textViewEnd.text = getLocalizedString("usage_logs_end")
        usageLogBinding.textViewFrom.text = getLocalizedString("usage_from")
        usageLogBinding.textViewTo.text = getLocalizedString("usage_to")
        usageLogBinding.textViewType.text = getLocalizedString("usage_type")
        usageLogBinding.textViewCountry.text = getLocalizedString("usage_cou")
        usageLogBinding.textViewCategory.text = getLocalizedString("usage_cat")
        usageLogBinding.textViewConsumption.text = getLocalizedString("usage_consumption")
        usageLogBinding.textViewCost.text = getLocalizedString("usage_cost")

        // Each branch sets both layouts explicitly. A recycled row could otherwise keep the
        // expanded or collapsed state of the item it showed before.
        if (usageLog.isExpanded) {
            usageLogBinding.layoutExpanded.visibility = View.VISIBLE
            usageLogBinding.layoutCollapsed.visibility = View.GONE
        } else {
            usageLogBinding.layoutExpanded.visibility = View.GONE
            usageLogBinding.layoutCollapsed.visibility = View.VISIBLE
        }

        usageLogBinding.textViewSummaryStart.text = usageLog.startTime
        // The symbol is passed before the amount, so fmt_currency's placeholders must be in that
        // order.
        usageLogBinding.textViewSummaryCost.text =
            usageLogBinding.layoutMain.context.getString(
                R.string.fmt_currency,
                usageLogViewModel.currencySymbol,
                usageLog.amount
            )
        usageLogBinding.textViewSummaryEnd.text = usageLog.endTime
        usageLogBinding.textViewSummaryDuration.text = usageLogBinding.layoutMain.context.getString(
            R.string.usage_duration_and_unit,
            usageLog.duration,
            usageLog.unit
        )

        // These detail views repeat the summary values for the expanded layout.
        usageLogBinding.textViewStartValue.text = usageLog.startTime
        usageLogBinding.textViewEndValue.text = usageLog.endTime
        usageLogBinding.textViewCostValue.text =
            usageLogBinding.layoutMain.context.getString(
                R.string.fmt_currency,
                usageLogViewModel.currencySymbol,
                usageLog.amount
            )
        usageLogBinding.textViewConsumptionValue.text = usageLogBinding.layoutMain.context.getString(
            R.string.usage_duration_and_unit,
            usageLog.duration,
            usageLog.unit
        )

        // Type and category are always shown, even when blank, unlike from, to and country below.
        usageLogBinding.textViewTypeValue.text = usageLog.type
        usageLogBinding.textViewCategoryValue.text = usageLog.category

        // Whitespace-only counts as absent. The label and value are hidden together so no label is
        // left without a value. The text is set only when shown, so a hidden value may still hold
        // an earlier item's text.
        if (usageLog.from.isNotBlank()) {
            setViewsVisible(true, usageLogBinding.textViewFrom, usageLogBinding.textViewFromValue)
            usageLogBinding.textViewFromValue.text = usageLog.from
        } else {
            setViewsVisible(false, usageLogBinding.textViewFrom, usageLogBinding.textViewFromValue)
        }

        // Same rule as from: a blank value hides both the label and the value.
        if (usageLog.to.isNotBlank()) {
            setViewsVisible(true, usageLogBinding.textViewTo, usageLogBinding.textViewToValue)
            usageLogBinding.textViewToValue.text = usageLog.to
        } else {
            setViewsVisible(false, usageLogBinding.textViewTo, usageLogBinding.textViewToValue)
        }

        // A blank country hides both the country label and its value, as with from and to.
        if (usageLog.country.isNotBlank()) {
            setViewsVisible(true, usageLogBinding.textViewCountry, usageLogBinding.textViewCountryValue)
            usageLogBinding.textViewCountryValue.text = usageLog.country
        } else {
            setViewsVisible(false, usageLogBinding.textViewCountry, usageLogBinding.textViewCountryValue)
        }
    }
}
