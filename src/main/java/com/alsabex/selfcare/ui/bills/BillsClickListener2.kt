/*
 * Turns a row click into one of four actions, chosen by the `kind` fixed when the listener is
 * built. Kind 0 flips auto-debit for a bill payment through the view model's API. Kind 1 opens a
 * help section's articles and records the tap. Kind 2 moves the single selection in a multi-line
 * list. Any other kind expands or collapses a usage-log card. `target` and `data` stay untyped
 * until the click, when each branch casts them to the types it needs.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.bills.BillsPaymentItem
import usagelogs.UsageLogAdapter
import model.UsageLogItem
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.util.retryPolicy
import com.alsabex.selfcare.v2.faq.view.FaqListAdapter2
import com.alsabex.selfcare.v2.numberSelection.MultiLineAdapter
import support.SectionsListDataHolder
import app.billing.AutoDebitRequest
import app.clickstream.InstrumentationUtils

/**
 * A `target` or `data` of the wrong type for the kind is only caught at click time, as a
 * ClassCastException, not at construction.
 */
class BillsClickListener2(
        private val target: Any?,
        private val position: Int,
        private val kind: Int,
        private val data: Any?
) : View.OnClickListener {

    /**
     * Takes `data` before `kind`, the reverse of the primary constructor, and forwards them in
     * primary order; it accepts only an adapter as target.
     */
    constructor(
            target: RecyclerView.Adapter<*>?,
            position: Int,
            data: Any?,
            kind: Int
    ) : this(target, position, kind, data)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = target as BillsTimelineAdapter
                val data = data as BillsPaymentItem
                val viewModel = adapter.billsViewModel
                // A missing autoDebit counts as disabled, so the request always asks for the
                // opposite: absent or false requests true, and true requests false.
                val currentRequestAutoDebit = data.paymentType.autoDebit?.enabled ?: false
                val autoDebitRequest = AutoDebitRequest(!currentRequestAutoDebit)
                // doOnEvent runs on both success and error, so the loading flag set on subscribe
                // is always cleared; failures left after the retry policy go to
                // refreshPaymentModeErrorSubject.
                viewModel.billsRepository.billsApi.setAutoDebit(autoDebitRequest)
                        .compose(retryPolicy(2L))
                        .doOnSubscribe { viewModel.paymentLoadingObserver.onNext(true) }
                        .doOnEvent { _, _ -> viewModel.paymentLoadingObserver.onNext(false) }
                        .subscribe(
                                { AutoDebitUpdated(viewModel, data, position)(it as app.billing.AutoDebitResponse) },
                                { viewModel.refreshPaymentModeErrorSubject.onNext(it) }
                        ).also {
                            // Keeping the subscription in the view model's disposables lets it be
                            // disposed with the view model's other subscriptions.
                            viewModel.disposables.addDisposable(it)
                        }
            }
            1 -> {
                val faqListmainAdapter2 = target as FaqListAdapter2
                val click = data as SectionsListDataHolder

                val viewModel = faqListmainAdapter2.viewModel
                val id = click.id
                val articles = click.articleList
                val text = click.text
                // A section with no articles does nothing: no loading event and no tracking.
                if (articles.isNotEmpty()) {
                    // The row position travels with the articles so the subscriber knows which
                    // section to expand.
                    val pair = Pair(position, articles)
                    viewModel.sectionLoadingSubject.onNext(pair)

                    InstrumentationUtils.sendResourceAction(
                            R.string.help_section_click,
                            ViewIdentifierType.uuid,
                            UserAction.CLICK,
                            listOf(R.string.help_section_id),
                            mapOf("subcategoryId" to id.toString(), "subcategoryName" to text)
                    )
                    ClevertapUtils.trackTap(Item.HelpSectionClick, Owner.CX, null)
                }
            }
            2 -> {
                val adapter = target as MultiLineAdapter
                val item = data as TelcoInfo
                // The old index is saved before it is overwritten so both rows redraw; for
                // example, from 1 to 3, rows 1 and 3 rebind, and a click on the selected row
                // notifies it twice.
                val prev = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(prev)
                adapter.notifyItemChanged(adapter.selectedPosition)
                // The callback receives the chosen line together with the total number of lines.
                adapter.onItemClick?.invoke(Pair(item, adapter.items.size))
            }
            else -> {
                // In this branch the roles are swapped: `target` is the row's item and `data` is
                // its adapter.
                val card = target as UsageLogItem
                val adapter = data as UsageLogAdapter

                // The flag is flipped first, so the rotation below shows the new state: 180° when
                // expanded, 0° when collapsed.
                card.expanded = !card.expanded
                // Rotate the arrow icon to reflect the expanded state
                (view as ImageView).let { i ->
                    if (card.expanded) {
                        i.animate().setDuration(300).rotation(180f)
                    } else {
                        i.animate().setDuration(300).rotation(0f)
                    }
                }
                // Only this row rebinds, so it can redraw for the flipped flag.
                adapter.notifyItemChanged(position)
            }
        }
    }
}
