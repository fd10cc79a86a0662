/*
 * Binds a Pane item into an icon card. Tapping the image calls the repository's performAction with
 * the item's action, and the image is looked up by name in IconResources.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.utils.IconResources
import com.alsabex.quilt.utils.throttleClicks
import app.binding.IconCardBinding
import app.data.repository.Repository
import app.feedback.model2.Pane

class TileActionIconRightAdapter(val delegate: Repository) :
    ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_component_image_action_right

    /**
     * Only Pane items match, and bind casts without checking, relying on this.
     */
    override fun matches(item: Any): Boolean = item is Pane

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        item as Pane
        val binding = (holder as BindingViewHolder).binding as IconCardBinding
        item.action?.let { action ->
            binding.iconImage.throttleClicks {
                delegate.performAction(action)
            }
        }
        // An unknown or absent icon name, or null data, gives resource id 0 instead of throwing.
        val image = IconResources.iconIdsByName[item.data?.icon] ?: 0
        binding.iconImage.setImageResource(image)
    }

    override fun createBinding(view: View): ViewBinding = IconCardBinding.bind(view)
}
