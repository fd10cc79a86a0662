/*
 * Header toggle that flips the adapter's expansionState between CardAdapterCompanion and
 * AdapterCompanion, redraws the text and caret, then notifies the optional listener.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.quilt.adapter.BindingViewHolder
import app.binding.SectionExpanderBinding2
import app.feedback.model2.Hint

internal class SectionExpanderCenterToggleAction(
        private val adapter: SectionExpanderCenterComponentAdapter,
        private val holder: BindingViewHolder,
        private val item: Hint
) : Function0<Unit> {
    override fun invoke() {
        // Any state other than CardAdapterCompanion becomes CardAdapterCompanion.
        adapter.expansionState = if (adapter.expansionState is CardAdapterCompanion) {
            AdapterCompanion
        } else {
            CardAdapterCompanion
        }
        val binding = (holder.binding as SectionExpanderBinding2)
        val text = binding.text
        val caret = binding.caret
        adapter.applyExpansionState(text, caret, item)
        // The listener gets true when the new state is CardAdapterCompanion; the second argument
        // is always false here.
        adapter.expandListener?.onStateChanged(
                adapter.expansionState is CardAdapterCompanion, false
        )
    }
}
