/*
 * Binds a Marker item into a tappable card that toggles between an expanded and a collapsed title,
 * rotating a caret to match. The expanded state lives in the adapter-level state field, not in the
 * holder, so every holder bound by one instance reads and writes the same value. bind reports the
 * current state to the optional OnToggleListener. Each throttled tap then flips state, notifies
 * the listener and redraws through updateExpanderViews.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.utils.throttleClicks
import androidx.viewbinding.ViewBinding
import app.binding.SectionExpanderBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.adapter.wadapters.OnToggleListener
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import app.feedback.model2.Marker
import app.data.repository.Repository

internal class SectionExpanderComponentAdapter(delegate: Repository, val listener : OnToggleListener? = null) : ComponentAdapter() {

    /**
     * DefaultCompanion means expanded; anything else, starting with SharedAdapter, is treated as
     * collapsed by bind and updateExpanderViews.
     */
    var state: AdapterBase = SharedAdapter

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_section_expander
    }

    override fun matches(item: Any): Boolean {
        return item is Marker
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder
        val model = item as Marker
        val data = model.data
        // start expanded when the item asks for it
        if (data?.isExpanded == true) {
            // A false or null flag does not reset state, so once expanded it stays expanded until
            // a tap collapses it.
            state = DefaultCompanion
        }

        val binding = vh.binding as SectionExpanderBinding
        updateExpanderViews(binding.text, binding.caret, model)

        // The listener hears the state on every bind, not only on taps, and the second argument is
        // true in each call here.
        listener?.onStateChanged(state is DefaultCompanion, true)

        throttleClicks(binding.sectionExpander) {
            when (state) {
                is DefaultCompanion -> {
                    state = SharedAdapter
                    listener?.onStateChanged(false, true)
                }
                else -> {
                    state = DefaultCompanion
                    listener?.onStateChanged(true, true)
                }
            }
            updateExpanderViews(binding.text, binding.caret, model)
        }
    }

    override fun createBinding(rootView: View): ViewBinding {
        var missingId = R.id.caret
        val caret = ViewBindings.findChildViewById<View>(rootView, missingId) as ImageView?
        if (caret != null) {
            // The root card is passed both as the binding root and as its third view argument.
            val root = rootView as MaterialCardView
            missingId = R.id.text
            val text = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
            if (text != null) {
                return SectionExpanderBinding(root, caret, root, text)
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun updateExpanderViews(textView: TextView, caretView: ImageView, item: Marker) {
        var rotation = 0f
        if (state is DefaultCompanion) {
            // When expanded, the caret turns to 180 degrees; when collapsed, it returns to 0, each
            // over a 200 ms eased animation.
            rotation = 180f
            textView.text = item.data?.expandedTitle?.localize()
        }
        else {
            textView.text = item.data?.collapsedTitle?.localize()
        }

        caretView.animate()
            .setDuration(200L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .rotation(rotation)
            .start()
    }
}
