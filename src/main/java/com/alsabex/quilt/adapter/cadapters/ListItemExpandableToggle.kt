/*
 * Toggles an expandable row: it flips a shared state reference between ChipComponentCompanion
 * (expanded) and CollapsedState, writes the result to the item, and animates the expander icon
 * while showing or hiding the full list.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.alsabex.quilt.adapter.BindingViewHolder
import app.binding.ListItemExpandableBinding
import kotlin.jvm.internal.Ref
import app.feedback.model2.Slate

internal class ListItemExpandableToggle(
        private val state: Ref.ObjectRef<SharedAdapterBase>,
        private val item: Slate,
        private val adapter: ListItemExpandableComponentAdapter,
        private val holder: BindingViewHolder
) : Function0<Unit> {
    /**
     * Any state other than ChipComponentCompanion, including other SharedAdapterBase values,
     * becomes expanded on the next call.
     */
    override fun invoke() {
        // Flip between the expanded and collapsed states
        state.element = if (state.element is ChipComponentCompanion) CollapsedState else
            ChipComponentCompanion

        // The new state is also written to the item's data; nothing is written when data is null.
        item.data?.expanded = state.element is ChipComponentCompanion
        val binding = (holder.binding as ListItemExpandableBinding)
        val icon = binding.imgViewSectionExpander
        val list = binding.fullRecycler

        // Both branches use a 200 ms eased rotation: 180 degrees marks the expanded state, and 0
        // restores the collapsed one.
        if (state.element is ChipComponentCompanion) {
            icon.animate().also {
                it.duration = 200
                it.interpolator = AccelerateDecelerateInterpolator()
            }.rotation(180f).start()

            list.visibility = View.VISIBLE

        } else {
            icon.animate().also {
                it.duration = 200
                it.interpolator = AccelerateDecelerateInterpolator()
            }.rotation(0f).start()

            list.visibility = View.GONE
        }
    }
}
