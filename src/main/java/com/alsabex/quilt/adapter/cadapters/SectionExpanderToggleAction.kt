/*
 * Header toggle that flips the adapter's state between DefaultCompanion and SharedAdapter, redraws
 * the text and caret through updateHeader, then notifies the optional listener.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.quilt.adapter.BindingViewHolder
import app.binding.SectionExpanderBinding
import app.feedback.model2.Marker

internal class SectionExpanderToggleAction(
        private val adapter: SectionExpanderComponentAdapter,
        private val holder: BindingViewHolder,
        private val item: Marker
) : Function0<Unit> {
    override fun invoke() {
        adapter.state = if (adapter.state is DefaultCompanion) {
            SharedAdapter
        } else {
            DefaultCompanion
        }
        val binding = (holder.binding as SectionExpanderBinding)
        val text = binding.text
        val caret = binding.caret
        adapter.updateHeader(text, caret, item)
        // The state is written before updateHeader and this call, so both see the new value; true
        // means DefaultCompanion.
        adapter.listener?.onStateChanged(adapter.state is DefaultCompanion, false)
    }
}
