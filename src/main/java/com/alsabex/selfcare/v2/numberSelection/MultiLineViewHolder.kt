/*
 * Fills one line-selection row from a TelcoInfo. The name is shown only when the service account
 * name is non-null. The number is split in two halves with a space. The card gets a 4 dp stroke
 * only when this position equals the adapter's selectedPosition. A BillsClickListener2 is attached
 * that carries the adapter, position and item. The outline is decided at bind time, so a new
 * selectedPosition appears only after rows are rebound.
 */
package com.alsabex.selfcare.v2.numberSelection

import android.view.View
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.ui.bills.BillsClickListener2
import com.alsabex.selfcare.util.UiUtils
import databinding.MultilineSelectionListItemBinding
import ui.binding.ViewBindingViewHolder

class MultiLineViewHolder(
  private val adapter: MultiLineAdapter,
  binding: MultilineSelectionListItemBinding,
) : ViewBindingViewHolder(binding) {
  override fun bind(position: Int, item: Any?) {
    // Throws if the item is null or not a TelcoInfo.
    val data = item as TelcoInfo
    (binding as MultilineSelectionListItemBinding).run {
      tvName.apply {
        // Visibility is set in both branches because a recycled holder may still show the previous
        // row's name.
        data.billingInfo.serviceAccountName?.let {
          text = it
          visibility = View.VISIBLE
        } ?: run {
          visibility = View.GONE
        }
      }

      // Get the phone number string from data
      val phoneNumber = data.phoneNo

      // Function to format phone number
      fun formatPhoneNumber(phoneNumber: String): String {
        // Example: "1234567" has length 7, so midIndex is 3 and the result is "123 4567". An empty
        // number gives " ".
        val midIndex = phoneNumber.length / 2
        return phoneNumber.substring(0, midIndex) + " " + phoneNumber.substring(
          midIndex,
          phoneNumber.length,
        )
      }

      // Set the formatted phone number to tvNumber
      tvNumber.text = formatPhoneNumber(phoneNumber)

      // Outline the card of the selected line
      val borderWidth =
        if (position == adapter.selectedPosition) {
          UiUtils.dpToPx(4f, root.context)
        } else {
          // An explicit zero clears the stroke a recycled holder may carry from a selected row.
          0
        }
      card.apply {
        strokeWidth = borderWidth
        // A new listener is set on every bind, so it captures the position and item of the current
        // row.
        setOnClickListener(
          BillsClickListener2(
            adapter,
            position,
            data,
            2,
          ),
        )
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
