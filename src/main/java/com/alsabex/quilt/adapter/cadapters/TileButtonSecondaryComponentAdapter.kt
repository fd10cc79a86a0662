/*
 * Binds a Nudge item to a single button that shows the localized data title. On a throttled click
 * the button passes an action to the repository's performAction. The item's own action takes
 * priority over data.action.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import binding.FrameButtonBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Nudge
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileButtonSecondaryComponentAdapter(
	val delegate: Repository,
) : ComponentAdapter() {
	override fun getLayoutRes(): Int =
		R.layout.layout_quilt_component_tile_button_secondary

	override fun matches(item: Any): Boolean =
		item is Nudge

	override fun bind(
		holder: BaseDelegateViewHolder,
		item: Any,
		position: Int,
	) {
		holder as BindingViewHolder
		item as Nudge
		val b = holder.binding as FrameButtonBinding

		// If both the item action and data.action are null, a click passes null to performAction.
		val action = item.action ?: item.data?.action

		throttleClicks(b.button) { delegate.performAction(action) }

		// With no content the button text is cleared, so a recycled view does not keep the title
		// from its previous bind.
		item.data?.let {
			b.button.text = it.title.localize()
		} ?: run {
			b.button.text = ""
		}
	}

	/**
	 * The view must hold a child with id button, and the root must be a FrameLayout or the cast
	 * throws. A missing button fails here with its resource name, not later during bind.
	 */
	override fun createBinding(view: View): ViewBinding {
		val buttonId = R.id.button
		val button = ViewBindings.findChildViewById<Button>(view, buttonId)
		if (button == null) {
			val resourceName = view.resources.getResourceName(buttonId)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		return FrameButtonBinding(view as FrameLayout, button)
	}
}
