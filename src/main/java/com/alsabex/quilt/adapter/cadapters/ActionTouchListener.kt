/*
 * Forwards a finger lift on a view to the owning adapter's delegate as an action, casting adapter
 * and item according to kind. The casts throw if kind does not match the adapter and item passed
 * in.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.MotionEvent
import android.view.View
import com.alsabex.quilt.adapter.ComponentAdapter
import app.feedback.model2.Beacon
import app.feedback.model2.ContentItem
import app.feedback.model2.Sheet

class ActionTouchListener(
	val adapter: ComponentAdapter,
	val item: ContentItem,
	val kind: Int,
) : View.OnTouchListener {

	override fun onTouch(
		v: View,
		event: MotionEvent
	): Boolean {

		// kind 0 serves the toggle-right adapter, any other value the toggle-right help adapter
		when (kind) {
			0 -> {
				adapter as ToggleRightComponentAdapter
				item as Sheet
				when (event.action) {
					MotionEvent.ACTION_UP -> {
						adapter.delegate.performAction(item.action)
					}
				}
			}
			else -> {
				adapter as TileToggleRightHelpAdapter
				item as Beacon
				when (event.action) {
					MotionEvent.ACTION_UP -> {
						adapter.delegate.performAction(item.data?.toggle?.action)
					}
				}
			}
		}

		// Returning true consumes every event, including down and move, so the view's own click
		// and long-press handling never runs.
		return true
	}

}
