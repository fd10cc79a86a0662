/*
 * Binds a Hint to a tappable card that switches between a collapsed and an expanded title and
 * turns a caret to match. A single expansionState field on the adapter holds the mode: bind seeds
 * it from the hint's data, applyExpansionState draws it, and the click handler flips it, redraws
 * it and reports it to the optional listener. Throughout, CardAdapterCompanion counts as expanded
 * and AdapterCompanion as collapsed.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.Paint
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.adapter.wadapters.OnToggleListener
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import app.binding.SectionExpanderBinding
import app.feedback.model2.Hint
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class SectionExpanderCenterComponentAdapter : ComponentAdapter {

    val expandListener: OnToggleListener?

    var expansionState: CardAdapterBase = AdapterCompanion

    constructor(delegate: Repository, listener: OnToggleListener? = null) : super() {
        this.expandListener = listener
    }

    override fun getLayoutRes(): Int = R.layout.quilt_comp_section_expander_center

    override fun matches(item: Any): Boolean {
        return item is Hint
    }

    override fun bind(vh: BaseDelegateViewHolder, item: Any, position: Int) {
        val holder = vh as BindingViewHolder
        val hint = item as Hint
        val binding = holder.binding as SectionExpanderBinding

        // Assignment replaces any existing paint flags with the underline flag alone.
        binding.text.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Here the state only moves to expanded; a hint that is not expanded keeps whatever value
        // the field already holds.
        if (hint.getData()?.isExpanded == true) {
            expansionState = CardAdapterCompanion
        }
        applyExpansionState(binding.text, binding.caret, hint)
        // The listener is told the mode on every bind, not only after a tap.
        expandListener?.onStateChanged(expansionState is CardAdapterCompanion, true)

        throttleClicks(binding.sectionExpander) {
            // Example: expanded becomes collapsed, the caret turns back from 180 to 0 degrees, and
            // the listener receives false.
            expansionState =
                if (expansionState is CardAdapterCompanion) AdapterCompanion else CardAdapterCompanion
            val expanderBinding = holder.binding as SectionExpanderBinding
            applyExpansionState(expanderBinding.text, expanderBinding.caret, hint)
            expandListener?.onStateChanged(expansionState is CardAdapterCompanion, true)
        }
    }

    // Looks up every required child view; reports the first missing one by its resource name.
    override fun createBinding(view: View): ViewBinding {
        var id = R.id.caret
        val caret = ViewBindings.findChildViewById(view, id) as ImageView?
        if (caret != null) {
            val sectionExpander = view as MaterialCardView
            id = R.id.text
            val text = ViewBindings.findChildViewById(view, id) as TextView?
            if (text != null) {
                return SectionExpanderBinding(sectionExpander, caret, sectionExpander, text)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Animates over 200 ms to an absolute angle, 180 degrees when expanded and 0 when collapsed,
     * so a repeat call for the same mode leaves the caret where it is. Null data or a null title
     * sets null text.
     */
    fun applyExpansionState(textView: TextView, caretView: ImageView, item: Hint) {
        if (expansionState is CardAdapterCompanion) {
            textView.text = item.getData()?.expandedTitle?.localize()
            caretView.animate().apply {
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                rotation(180f)
                start()
            }
        } else {
            textView.text = item.getData()?.collapsedTitle?.localize()
            caretView.animate().apply {
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                rotation(0f)
                start()
            }
        }
    }
}
