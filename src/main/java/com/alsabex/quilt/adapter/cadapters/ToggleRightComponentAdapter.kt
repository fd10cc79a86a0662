/*
 * Shows a Sheet item as a row with a title, an optional description and warning, and a switch on
 * the right. The switch works in one of two modes. With a localDataKey, it saves each change under
 * that key in the Repository's dialogState and reads its state from there. Without one, it ignores
 * its own toggling and sends taps to performAction with the item's action.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.MotionEvent
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ToggleBinding
import app.data.repository.Repository
import app.feedback.model2.Sheet
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R

class ToggleRightComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_tile_toggle_right
    }

    override fun createBinding(view: View): ViewBinding {
        return ToggleBinding.bind(view)
    }

    override fun matches(item: Any): Boolean {
        return item is Sheet
    }

    override fun bind(holder: BaseDelegateViewHolder, t: Any, index: Int) {
        val viewHolder = holder as BindingViewHolder
        val item = t as Sheet
        val data = item.data

        data?.let {
            (viewHolder.binding as ToggleBinding).title.text = it.title.localize()

            (viewHolder.binding as ToggleBinding).desc.apply {
                text = it.desc?.localize()
                // A description that is non-null but empty still shows, while the warning below
                // hides when it is blank.
                visibility = if (it.desc != null) View.VISIBLE else View.GONE
            }

            (viewHolder.binding as ToggleBinding).warning.apply {
                text = it.warning?.localize()
                visibility = if (!it.warning.isNullOrBlank()) View.VISIBLE else View.GONE
            }

            (viewHolder.binding as ToggleBinding).toggle.run {
                var isChecked = it.enabled
                isEnabled = it.toggleEnabled
                // Both listeners are cleared first so a listener from the holder's previous item
                // neither fires when isChecked is set below nor stays attached in the wrong mode.
                setOnCheckedChangeListener(null)
                setOnTouchListener(null)
                it.localDataKey?.also { key ->
                    setOnCheckedChangeListener { _, checked ->
                        delegate.dialogState.putBoolean(key, checked)
                    }

                    // The stored value, false by default, overrides the item's enabled flag, and
                    // assigning it below may fire the new listener, which writes the same value
                    // back.
                    isChecked = delegate.dialogState.getBoolean(key, false)
                } ?: setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        delegate.performAction(item.action)
                    }
                    // Returning true consumes every touch so the switch never flips by itself, and
                    // only the action sent on ACTION_UP responds.
                    true
                }

                this.isChecked = isChecked

            }
        }
    }
}
