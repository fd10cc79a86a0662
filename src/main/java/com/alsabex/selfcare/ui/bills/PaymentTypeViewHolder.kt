/*
 * Binds a BillsPaymentItem's paymentType into a payment card. It fills the title and header text
 * and the action button, and loads the icon with Glide. An auto-debit section is shown only when
 * autoDebit is set.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import app.databinding.PaymentCardBaseBinding
import app.bills.BillsPaymentItem
import ui.binding.ViewBindingViewHolder

class PaymentTypeViewHolder(val owner: BillsTimelineAdapter, binding: PaymentCardBaseBinding):
    ViewBindingViewHolder(binding) {

    override fun bind(position: Int, data: Any?) {
        val p = data as BillsPaymentItem
        val handler = binding as PaymentCardBaseBinding
        val pt = p.paymentType
        handler.paymentTypeText.text = pt.title
        handler.paymentTypeTitle.text = pt.header
        // An empty btnTitle falls back to a localized label looked up by its key.
        val btnTitle = if (pt.btnTitle.isNotEmpty()) {
            pt.btnTitle
        } else getLocalizedString("bill_summary_payment_card_view_cardnumber_change_button_label")
        handler.actionButton.text = btnTitle
        // The action button uses BillsClickListener kind 0. The wider button layout below uses
        // BillsClickListener2 with the position and the item.
        handler.actionButton.setOnClickListener(BillsClickListener(owner, 0))
        Glide.with(handler.paymentIcon)
            .load(pt.icon)
            .placeholder(R.drawable.src_change_cc_layered)
            .into(handler.paymentIcon)
        handler.autoDebitLayout.visibility = if (pt.autoDebit != null) View.VISIBLE else View.GONE
        handler.titleText.text = pt.autoDebit?.title
        handler.buttonLayout.setOnClickListener(BillsClickListener2(owner, position, 0, p))
        // A null autoDebit or a null enabled leaves the switch unchecked, so a recycled card never
        // keeps an earlier state.
        handler.autoDebitSwitch.isChecked = pt.autoDebit?.enabled?:false
    }
}
