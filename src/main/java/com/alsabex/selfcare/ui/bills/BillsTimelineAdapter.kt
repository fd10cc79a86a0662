/*
 * Feeds the bills timeline list to a RecyclerView, turning each item's id into a view type and
 * that type into a holder built over its own data-binding layout. Binding is left to the holders.
 * Each one receives the adapter itself, through which it can reach the context, view model,
 * listeners and analytics passed in here, and gets its item from onBindViewHolder.
 */
package com.alsabex.selfcare.ui.bills

import actions.ActionHandler
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bills.BillsItem
import com.alsabex.selfcare.R
import com.alsabex.selfcare.menu.BillsEnum
import ui.binding.ViewBindingViewHolder
import app.analytics2.BillingAnalytics
import app.listeners.FragmentNavigator

/**
 * billsTimelineList is a var, so it can be replaced, but RecyclerView only redraws for a new list
 * after one of the adapter's notify calls.
 */
class BillsTimelineAdapter(
    var billsTimelineList: List<BillsItem>,
    val context: Context,
    val billsViewModel: BillsViewModel,
    val listener: ActionHandler?,
    val callback: FragmentNavigator?,
    val instrumentation: BillingAnalytics
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Headers, footers and banners are entries of the same list, so they all count here.
     */
    override fun getItemCount(): Int {
        return billsTimelineList.size
    }

    /**
     * The cast requires every holder made below to be a ViewBindingViewHolder; the item is passed
     * untyped for the holder to cast, as UsageLogsViewHolder casts it to UsageLogsItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewBindingViewHolder).bind(position, billsTimelineList[position])
    }

    /**
     * The id must equal the ordinal of a BillsEnum constant that onCreateViewHolder handles.
     * Because matching is by ordinal, ids have to be derived from that same enum, not hard-coded,
     * or reordering its constants would change which holder an item gets.
     */
    override fun getItemViewType(position: Int) = billsTimelineList[position].getId()

    /**
     * Each branch inflates with attachToRoot false, since RecyclerView attaches the row itself,
     * and uses the parent's context so the layout takes the parent's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // DataBindingUtil.inflate takes its binding type from the holder's constructor
            // parameter, so each layout must generate that binding class or the call fails at run
            // time with a ClassCastException.
            BillsEnum.HEADER_ITEM.ordinal -> BillsHistoryViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_bills_header_item, parent, false
                )
            )

            BillsEnum.CURRENT_HEADER_ITEM.ordinal -> TotalViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_current_bills_item_header, parent, false
                )
            )

            BillsEnum.CURRENT_LIST_ITEM.ordinal -> PastBillViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_current_bills_item_detail, parent, false
                )
            )

            BillsEnum.CURRENT_FOOTER_ITEM.ordinal -> DuePaymentViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_current_bills_item_footer, parent, false
                )
            )

            BillsEnum.PAYMENT_ITEM.ordinal -> PaymentTypeViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_payment_card_item, parent, false
                )
            )

            BillsEnum.EMAIL_ITEM.ordinal -> ReceiptViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_bills_email_item, parent, false
                )
            )

            BillsEnum.AU_SERVICE_ITEM.ordinal -> ChargeInfoViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_bills_au_service_item, parent, false
                )
            )

            BillsEnum.BANNER_ITEM.ordinal -> AmountViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_bill_banner_item, parent, false
                )
            )

            BillsEnum.PAY_NOW_ITEM.ordinal -> BillItemViewHolder2(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.intl_bills_pay_now_item, parent, false
                )
            )

            BillsEnum.HISTORY_LIST_ITEM.ordinal -> InstantChargesViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.layout_bill_history, parent, false
                )
            )

            BillsEnum.INSTANT_CHARGE_ITEM.ordinal -> InstantChargesHeaderViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.layout_bill_instant_charges, parent, false
                )
            )

            BillsEnum.UP_COMING_BILL_ITEM.ordinal -> UpcomingChargesViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.layout_up_coming_bill_amount, parent, false
                )
            )

            BillsEnum.SUSPENSION_ITEM.ordinal -> BillItemViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.layout_account_suspension, parent, false
                )
            )

            BillsEnum.FIRST_BILL_ITEM.ordinal -> ImageItemViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.layout_first_bill_info, parent, false
                )
            )

            BillsEnum.PENDING_BILL_ITEM.ordinal -> ActionButtonsViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.pending_card_bills_layout, parent, false
                )
            )
            
            // An id with no branch here, including any BillsEnum constant not listed, makes
            // creation throw an IllegalStateException with an empty message, so a new constant
            // needs its own branch.
            BillsEnum.USAGE_LOGS_ITEM.ordinal -> UsageLogsViewHolder(
                this, DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.bills_usage_logs_item, parent, false
                ) 
            )
            
            else -> throw IllegalStateException("")
        }
    }
}
