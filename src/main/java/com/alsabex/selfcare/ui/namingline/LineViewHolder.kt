/*
 * Binds one phone line into a row of the number list. It shows the line's name only when the name
 * is present, splits the number into two halves and hides the divider under the last row. The edit
 * icon sends the row's current item back through the adapter's callback.
 */
package com.alsabex.selfcare.ui.namingline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MobileNumberBaseBinding
import com.alsabex.modules.login.api.model.user.TelcoInfo
import ui.binding.ViewBindingViewHolder

class LineViewHolder(val adapter: NumberLineAdapter, binding: MobileNumberBaseBinding): ViewBindingViewHolder(binding) {


    init {
        // The listener is attached once per holder, and the position is looked up only at click
        // time because a holder is reused for different rows.
        binding.editNumberIcon.setOnClickListener {
            val position = bindingAdapterPosition
            // NO_POSITION means the row has no valid adapter position, for example while it is
            // being removed, so such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) adapter.onEditClickListener(adapter.items[position])
        }

    }
    override fun bind(position: Int, data: Any?) {
        val item=data as TelcoInfo
        val codeName=item.billingInfo.serviceAccountName
        val itemBinding = binding as MobileNumberBaseBinding
        itemBinding.labelName.visibility =
            if (codeName.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemBinding.labelName.text = codeName
        val phoneNumber=item.phoneNo
        val firstPart=phoneNumber.substring(0,phoneNumber.length/2)
        val secondPart=phoneNumber.substring(phoneNumber.length/2,phoneNumber.length)
        itemBinding.mobileNumberText.text=String.format("%s %s",firstPart,secondPart)
        // With 3 items, only the row at position 2 hides its divider.
        itemBinding.divider.visibility =
            if (position == adapter.items.size - 1) View.GONE else View.VISIBLE
    }

    companion object{
        const val VIEW_TYPE_ITEM=0
    }
}
