/*
 * Per-card handler that first runs the card's action through the delegate, then shows the form
 * list only when the card has form components, giving that list a fresh FormAdapter.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.FormAdapter
import bindings.CardsImageTextVerticalWithFormBinding
import app.feedback.model2.InfoCard2

internal class CardsWithFormBindHandler(
        private val adapter: CardsImageTextVerticalWithFormComponentAdapter,
        private val binding: CardsImageTextVerticalWithFormBinding,
        private val holder: BindingViewHolder
) : Function1<InfoCard2, Unit> {
    override fun invoke(p1: InfoCard2) {
        adapter.delegate.performAction(p1.action)
        val formComponents = p1.formComponents
        // A null list and an empty list both count as no components, so the form list is hidden
        // with GONE in either case.
        val hasComponents = formComponents?.isEmpty()?.not() ?: false
        binding.formRecycler.visibility = if (hasComponents) View.VISIBLE else View.GONE
        if (hasComponents) {
            val adapterForm = FormAdapter(
                    formComponents ?: listOf(), adapter.delegate
            )

            // The list is set up through the holder's binding rather than the stored one, and each
            // call builds a new layout manager and adapter.
            val vhBinding = (holder.binding as CardsImageTextVerticalWithFormBinding)
            vhBinding.formRecycler.layoutManager =
                    LinearLayoutManager(holder.itemView.context)
            vhBinding.formRecycler.adapter = adapterForm

        }
    }
}
