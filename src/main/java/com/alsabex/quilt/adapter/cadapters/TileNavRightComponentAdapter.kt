/*
 * Binds a Tracker item to a tappable navigation row with title, subtitle and label texts, a
 * trailing image and horizontal margins. Each text view is hidden when its source field is null
 * and otherwise shows the localized value. The whole row forwards item.action to the repository on
 * a throttled click. The trailing image loads from data.iconUrl and falls back to the chevron
 * drawable on error.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import app.binding.TileNavRightBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Tracker
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileNavRightComponentAdapter(
	val delegate: Repository,
) : ComponentAdapter() {
	override fun getLayoutRes(): Int =
		R.layout.quilt_comp_tile_nav_right

	override fun matches(item: Any): Boolean =
		item is Tracker

	override fun bind(
		holder: BaseDelegateViewHolder,
		item: Any,
		position: Int,
	) {
		holder as BindingViewHolder
		item as Tracker
		val b = holder.binding as TileNavRightBinding

		val data = item.data

		b.tvTitle.text = data?.title?.localize()
		// Visibility tests the raw field, not the localized text, so a non-null title that
		// localizes to empty text stays visible. Null data hides all three texts.
		b.tvTitle.isGone = data?.title == null

		b.tvSubtitle.text = data?.desc?.localize()
		b.tvSubtitle.isGone = data?.desc == null

		b.tvLabel.text = data?.label?.localize()
		b.tvLabel.isGone = data?.label == null

		// Horizontal margin is applied unless padding is explicitly disabled
		val padding =
			if (data?.padding == false) {
				0
			} else {
				b.root.resources.getDimension(R.dimen.mp_standard).toInt()
			}

		b.root.apply {
			// The root's layout params must be MarginLayoutParams, because updateLayoutParams
			// casts them and reassigns them, which requests a new layout.
			updateLayoutParams<ViewGroup.MarginLayoutParams> {
				marginStart = padding
				marginEnd = padding
			}
			throttleClicks(this) { delegate.performAction(item.action) }
		}

		// This also runs with null data, in which case the load gets a null url.
		delegate.requestManager
			.load(data?.iconUrl)
			.error(R.drawable.ic_chevron_right)
			.into(b.ivNavArrow)
	}

	override fun createBinding(view: View): ViewBinding {
		// id tracks the view being looked up, so the exception names the first missing child.
		// barrier1 and sp1 must exist but are not passed into the binding.
		var id = R.id.barrier1
		if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
			id = R.id.ivNavArrow
			val ivNavArrow = ViewBindings.findChildViewById<ImageView>(view, id)
			if (ivNavArrow != null) {
				id = R.id.sp1
				if (ViewBindings.findChildViewById<Space>(view, id) != null) {
					id = R.id.tvLabel
					val tvLabel = ViewBindings.findChildViewById<TextView>(view, id)
					if (tvLabel != null) {
						id = R.id.tvSubtitle
						val tvSubtitle = ViewBindings.findChildViewById<TextView>(view, id)
						if (tvSubtitle != null) {
							id = R.id.tvTitle
							val tvTitle = ViewBindings.findChildViewById<TextView>(view, id)
							if (tvTitle != null) {
								return TileNavRightBinding(view as ConstraintLayout, ivNavArrow, tvLabel, tvSubtitle, tvTitle)
							}
						}
					}
				}
			}
		}
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
