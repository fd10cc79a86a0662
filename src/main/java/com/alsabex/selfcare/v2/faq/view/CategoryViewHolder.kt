/*
 * Fills one category row: the title shows the Category's name, and a tap on the card goes to a
 * SwitchingClickListener built with code 23, the owning adapter and that Category.
 */
package com.alsabex.selfcare.v2.faq.view

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import app.databinding.CategoryBaseBinding
import help.models.Category
import ui.binding.ViewBindingViewHolder

class CategoryViewHolder(
    private val adapter: CategoriesAdapter,
    binding: CategoryBaseBinding
) : ViewBindingViewHolder(binding) {

    override fun bind(position: Int, item: Any?) {
        val listItem = item as Category
        val rowBinding = binding as CategoryBaseBinding
        rowBinding.titleText.text = listItem.name
        rowBinding.cardView.setOnClickListener(SwitchingClickListener(23, adapter, listItem))
    }

    companion object {
        const val viewType = 0
    }
}
