/*
 * Renders a Beacon item as a tile with a description, a help line and a switch on the right. bind
 * derives one enabled flag from the toggle's interactable value and applies it to both the
 * description and the switch. Each text is shown only when present. Help taps go to
 * TileToggleRightHelpClick and switch touches go to ActionTouchListener. createBinding supplies
 * the TileToggleRightHelpBinding that bind casts to.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.TileToggleRightHelpBinding
import app.data.repository.Repository
import app.feedback.model2.Beacon
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileToggleRightHelpAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_toggle_right_help

    override fun matches(item: Any): Boolean = item is Beacon

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        val data = (item as Beacon).data
        val toggle = data?.toggle
        // A missing data, toggle or interactable value gives false, so both the description and
        // the switch render disabled; interactable = true enables both.
        val toggleEnabled = toggle?.interactable ?: false
        holder.binding.run {
            this as TileToggleRightHelpBinding
            descriptionView.apply {
                text = data?.desc?.localize()
                // A null desc gives null text and GONE, and the same rule applies to helpText
                // below.
                visibility = if (data?.desc != null) View.VISIBLE else View.GONE
                isEnabled = toggleEnabled
            }
            helpView.apply {
                text = data?.help?.helpText?.localize()
                visibility = if (data?.help?.helpText != null) View.VISIBLE else View.GONE
                throttleClicks(this, TileToggleRightHelpClick(this@TileToggleRightHelpAdapter, item))
            }
            toggleSwitch.apply {
                // The checked state comes from toggle.enabled and defaults to unchecked. It is
                // separate from the interactable flag, so a switch can show as on while disabled.
                isChecked = data?.toggle?.enabled ?: false
                setOnTouchListener(ActionTouchListener(this@TileToggleRightHelpAdapter, item, 1))
                isEnabled = toggleEnabled
            }
        }
    }

    // Looks up every required child view; fails with the missing view's resource name.
    override fun createBinding(view: View): ViewBinding {
        // barrier1 and sp1 are checked for presence only; the binding keeps just the switch and
        // the two texts, with the root cast to ConstraintLayout.
        var id = R.id.barrier1
        if (ViewBindings.findChildViewById(view, id) as Barrier? != null) {
            id = R.id.sp1
            if (ViewBindings.findChildViewById(view, id) as Space? != null) {
                id = R.id.swToggle
                val toggleSwitch = ViewBindings.findChildViewById(view, id) as SwitchCompat?
                if (toggleSwitch != null) {
                    id = R.id.tvSubtitle
                    val helpView = ViewBindings.findChildViewById(view, id) as TextView?
                    if (helpView != null) {
                        id = R.id.tvTitle
                        val descriptionView = ViewBindings.findChildViewById(view, id) as TextView?
                        if (descriptionView != null) {
                            return TileToggleRightHelpBinding(
                                view as ConstraintLayout,
                                toggleSwitch,
                                helpView,
                                descriptionView
                            )
                        }
                    }
                }
            }
        }
        // id was last set by the lookup that failed, so a missing swToggle produces a message
        // naming swToggle's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
