package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.h1_2
import binding.FrameButtonBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import k2.a_2
import app.feedback.model2.Nudge
import app.data.repository.Repository

class TileButtonSecondaryComponentAdapter(
	val delegate: Repository,
) : ComponentAdapter() {
	override fun getLayoutId(): Int =
		R.layout.layout_quilt_component_tile_button_secondary

	override fun matchesItem(item: Any): Boolean =
		item is Nudge

	override fun onBind(
		holder: BaseDelegateViewHolder,
		item: Any,
		position: Int,
	) {
		holder as BindingViewHolder
		item as Nudge
		val b = holder.binding as FrameButtonBinding

		// The item's own action wins and the content action is only a fallback. If both are null,
		// performAction still receives null.
		val action = item.action ?: item.content?.action

		h1_2.f(b.button) { delegate.performAction(action) }

		// With no content the button text is not touched, so a recycled view keeps the title from
		// its previous bind.
		item.content?.let {
			b.button.text = it.title.localize()
		}
	}

	override fun createViewHolder(view: View): a_2 {
		val buttonId = R.id.button
		val button = h1_2.u<Button>(view, buttonId)
		// Fails at creation with the resource name of the missing view, instead of building a
		// binding without a button.
		if (button == null) {
			val resourceName = view.resources.getResourceName(buttonId)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		return FrameButtonBinding(view as FrameLayout, button)
	}
}
