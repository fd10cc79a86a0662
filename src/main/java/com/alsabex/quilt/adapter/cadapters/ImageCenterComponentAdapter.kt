/*
 * Shows a Carousel item's image in a circular image view, loading it through the repository's
 * request manager with a profile placeholder. createBinding builds the AvatarCardBinding that bind
 * later casts back to.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AvatarCardBinding
import com.alsabex.commonui.views.CircleImageView
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Carousel
import app.data.repository.Repository
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class ImageCenterComponentAdapter(private val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_component_image_center

    override fun matches(item: Any): Boolean {
        return item is Carousel
    }

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        val carousal = (item as Carousel)
        val binding = (viewHolder as BindingViewHolder).binding as AvatarCardBinding

        // A null data or imageUrl is passed straight to load as a null model. dontAnimate keeps
        // the image from fading in when a recycled row is rebound.
        val glide = delegate.requestManager
        glide
            .load(carousal.data?.imageUrl)
            .placeholder(R.drawable.ic_profile_placeholder)
            .dontAnimate()
            .into(binding.avatarImage)
    }

    /**
     * Requires a ConstraintLayout root and a CircleImageView with id tileImage. If that child is
     * missing, the when yields its id and the method throws with the resource name instead of
     * returning.
     */
    override fun createBinding(view: View): ViewBinding {
        val rootView = view as ConstraintLayout
        val tileImage = ViewBindings.findChildViewById(view, R.id.tileImage) as CircleImageView?
        val id =
            when {
                tileImage == null -> R.id.tileImage

                else -> return AvatarCardBinding(rootView, tileImage)
            }

        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
