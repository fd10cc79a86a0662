package com.alsabex.selfcare.ui.bills

import ui.binding.ViewBindingViewHolder
import app.bills.BillsItem
import app.databinding.MessageBindingBase
import app.bills.suspension.SuspensionMessageItem

class BillItemViewHolder(
  adapter: BillsTimelineAdapter,
  binding: MessageBindingBase
) : ViewBindingViewHolder(binding) {

  override fun bind(listPosition: Int, item: Any?) {
    // Both casts throw if a different binding or item type reaches this holder.
    with(binding as MessageBindingBase) {
      (item as SuspensionMessageItem).apply {
        messageView.text = message
      }
    }
  }
}
