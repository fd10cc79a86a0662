/*
 * Feeds a RecyclerView with Category rows. The adapter holds a mutable list that setData refills
 * wholesale, and every row, whatever its view type, is a CategoryViewHolder built from a freshly
 * inflated CategoryBaseBinding and bound to the item at its position.
 */
package com.alsabex.selfcare.v2.faq.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import app.databinding.CategoryBaseBinding
import help.models.Category
import ui.binding.ViewBindingViewHolder

class CategoriesAdapter(
    val items: MutableList<Category>,
    val viewModel: FaqViewModel
    ): RecyclerView.Adapter<ViewBindingViewHolder>() {

    /** The loaded categories in place of those shown (CategoriesStateCallback). */
    fun setData(data: List<Category>) {
        items.clear()
        items.addAll(data)
        // Nothing is diffed, so every visible row is rebound after each refill.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewBindingViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder {
        return CategoryViewHolder(
            this,
            CategoryBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
