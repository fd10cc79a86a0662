package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.utils.IconResources
import com.alsabex.quilt.utils.throttleClicks
import app.binding.IconCardBinding
import app.data.repository.Repository
import app.feedback.model2.Pane

class TileActionIconRightAdapter(val delegate: Repository) :
    ComponentAdapter<Pane, BindingViewHolder<IconCardBinding>>() {
    override fun getLayoutId(): Int = R.layout.quilt_component_image_action_right

    override fun canHandle(item: Any): Boolean = item is Pane

    override fun onBind(holder: BindingViewHolder<IconCardBinding>, item: Pane, position: Int) {
        // Clicks are wired only when the pane has an action.
        item.action?.let { action ->
            holder.binding.imageView.throttleClicks {
                delegate.onActionClicked(action)
            }
        }
        // An absent or unmapped icon name yields 0, which leaves the ImageView without an image.
        val image = IconResources.iconIdsByName[item.data?.icon] ?: 0
        holder.binding.imageView.setImageResource(image)
    }

    override fun createBinding(view: View): ViewBinding = IconCardBinding.bind(view)
}
