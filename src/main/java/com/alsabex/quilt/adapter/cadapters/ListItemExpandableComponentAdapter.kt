/*
 * Binds a Slate item to an expandable row. The row has a header with title, icon and subtitle, and
 * a nested RecyclerView of the item's child items that the expander button shows or hides. The
 * expanded state starts from data.expanded and is kept in a local variable captured by the click
 * handler. BillBannerViewHolder marks the expanded state and AuServiceViewHolder the collapsed
 * one. createBinding looks up every required child view and throws with the id of the first one it
 * cannot find.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemExpandableBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Slate
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class ListItemExpandableComponentAdapter(
	val delegate: Repository,
) : ComponentAdapter() {
	override fun getLayoutRes(): Int =
		R.layout.quilt_comp_list_item_expandable

	override fun matches(item: Any): Boolean =
		item is Slate

	override fun bind(
		holder: BaseDelegateViewHolder,
		item: Any,
		position: Int,
	) {
		holder as BindingViewHolder
		item as Slate
		val b = holder.binding as ListItemExpandableBinding

		val data = item.data
		data?.let {
			val title = it.title.localize()
			b.title.text = title
			// A blank title hides the view. With null data title and icon are hidden and the
			// subtitle is cleared.
			b.title.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE

			delegate.requestManager
				.load(it.icon)
				.into(b.icon)

			b.icon.visibility = if (it.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
			b.subtitle.text = it.subtitle.localize()
		} ?: run {
			b.title.visibility = View.GONE
			b.icon.visibility = View.GONE
			b.subtitle.text = null
		}

		// This code keeps the state only in this variable and never writes it back to item.data,
		// so each rebind resets it from data.expanded.
		var section = if (item.data?.expanded == true) {
			BillBannerViewHolder
		} else {
			AuServiceViewHolder
		}

		// toggle the section on click
		throttleClicks(b.imgViewSectionExpander) {
			// Each click flips the marker. The arrow then turns to 180 degrees when expanded and
			// back to 0 when collapsed, using the default animation duration rather than the 200
			// ms set below.
			section = if (section is BillBannerViewHolder) AuServiceViewHolder else BillBannerViewHolder
			val binding = holder.binding as ListItemExpandableBinding
			binding.imgViewSectionExpander.animate()
				.rotation(if (section is BillBannerViewHolder) 180f else 0f)
				.start()
			binding.fullRecycler.visibility = if (section is BillBannerViewHolder) View.VISIBLE else View.GONE
		}

		// set data
		item.data?.items?.let {
			// Every bind whose item has non-null items builds a fresh adapter from the factory,
			// with the same repository and a null second argument. It is attached before setData
			// is called.
			val adapter = QuiltAdapterFactory.create(delegate, null)
			b.fullRecycler.apply {
				layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
				this.adapter = adapter
				isNestedScrollingEnabled = true
			}
			adapter.setData(it)
		}

		// add arrow animation
		val imgViewSectionExpander = b.imgViewSectionExpander
		val recyclerView = b.fullRecycler

		// Applies the starting state. Expanded shows the list and turns the arrow to 180 degrees;
		// collapsed hides the list and returns the arrow to 0. Both animate over 200 ms.
		when (section) {
			is BillBannerViewHolder -> {
				imgViewSectionExpander.animate().apply {
					duration = 200
					interpolator = AccelerateDecelerateInterpolator()
					rotation(180f)
					start()
				}
				recyclerView.visibility = View.VISIBLE

			}
			else -> {
				imgViewSectionExpander.animate().apply {
					duration = 200
					interpolator = AccelerateDecelerateInterpolator()
					rotation(0f)
					start()
				}
				recyclerView.visibility = View.GONE

			}
		}
	}

	override fun createBinding(view: View): ViewBinding {
		// id always holds the view currently being looked up, so the exception names the first
		// missing child. The barrier must exist but is not passed into the binding.
		var id = R.id.barrier
		if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
			id = R.id.fullRecycler
			val fullRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
			if (fullRecycler != null) {
				id = R.id.icon
				val icon = ViewBindings.findChildViewById<ImageView>(view, id)
				if (icon != null) {
					id = R.id.imgViewSectionExpander
					val imgViewSectionExpander = ViewBindings.findChildViewById<Button>(view, id)
					if (imgViewSectionExpander != null) {
						id = R.id.subtitle
						val subtitle = ViewBindings.findChildViewById<TextView>(view, id)
						if (subtitle != null) {
							id = R.id.title
							val title = ViewBindings.findChildViewById<TextView>(view, id)
							if (title != null) {
								return ListItemExpandableBinding(
									view as ConstraintLayout,
									fullRecycler,
									icon,
									imgViewSectionExpander,
									subtitle,
									title,
								)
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
