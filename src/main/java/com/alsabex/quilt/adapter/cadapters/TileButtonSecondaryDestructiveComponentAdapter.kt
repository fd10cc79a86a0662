/*
 * Binds an Alert item to one destructive-styled button. The button shows the localized data title
 * and on a throttled click sends the item's action, or data.action when that is null, to the
 * repository.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import app.binding.FrameActionBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Alert
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileButtonSecondaryDestructiveComponentAdapter(
	val delegate: Repository,
) : ComponentAdapter() {
	override fun getLayoutRes(): Int =
		R.layout.layout_quilt_component_tile_button_secondary_destructive

	override fun matches(item: Any): Boolean =
		item is Alert

	override fun bind(
		holder: BaseDelegateViewHolder,
		item: Any,
		position: Int,
	) {
		holder as BindingViewHolder
		item as Alert

		val b = holder.binding as FrameActionBinding

		// When both sources are null, a click passes null to performAction.
		val action = item.action ?: item.data?.action

		throttleClicks(b.actionButton) { delegate.performAction(action) }

		// Null data clears the button text, so a recycled view does not keep an earlier title.
		item.data?.let {
			b.actionButton.text = it.title.localize()
		} ?: run {
			b.actionButton.text = ""
		}
	}

	override fun createBinding(view: View): ViewBinding {
		// The child is looked up under id button but stored in the binding as actionButton. The
		// root must be a FrameLayout for the cast to succeed, and a missing child throws with the
		// id's resource name.
		val buttonId = R.id.button
		val button = ViewBindings.findChildViewById<Button>(view, buttonId)
		if (button == null) {
			val resourceName = view.resources.getResourceName(buttonId)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		return FrameActionBinding(view as FrameLayout, button)
	}
}
