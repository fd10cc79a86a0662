/*
 * Row holder for DiscountAdapter that keeps the discount binding and uses its root as the item
 * view.
 */
package com.alsabex.selfcare.v2.widgets

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemProductPurchaseDiscountBinding

class DiscountViewHolder(adapter:DiscountAdapter,val binding: ItemProductPurchaseDiscountBinding):RecyclerView.ViewHolder(binding.root)
