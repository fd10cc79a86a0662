/*
 * Shows discount rows in a RecyclerView, each row built from a label and amount pair. Each holder
 * inflates the discount row layout and binds its two text views by hand. Binding a row copies the
 * pair's first and second values into those views.
 */
package com.alsabex.selfcare.v2.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import databinding.ItemProductPurchaseDiscountBinding

class DiscountAdapter constructor(view: DiscountView):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * In each pair, first is the label text and second is the amount text.
     */
    var items: List<Pair<CharSequence, CharSequence>> = ArrayList()
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscountViewHolder).apply {
            val item = items[position]
            binding.apply {
                tvDiscountLabel.text = item.first
                tvDiscountAmount.text = item.second
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_purchase_discount, parent, false)
        // Id of the child view that could not be found, reported in the exception below
        var missingId = R.id.tvDiscountAmount
        val tvDiscountAmount = ViewBindings.findChildViewById<View>(view, R.id.tvDiscountAmount) as TextView?
        if (tvDiscountAmount != null) {
            missingId = R.id.tvDiscountLabel
            val tvDiscountLabel = ViewBindings.findChildViewById<View>(view, R.id.tvDiscountLabel) as TextView?
            if (tvDiscountLabel != null) {
                // The layout root must be a ConstraintLayout, or this cast throws.
                val binding = ItemProductPurchaseDiscountBinding(view as ConstraintLayout, tvDiscountAmount, tvDiscountLabel)
                return DiscountViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


}
