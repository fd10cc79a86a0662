/*
 * Renders a Teaser item as a banner card with an image, a title and a gradient overlay. bind shows
 * the trimmed, localized title, shows the gradient only when that title has visible text, and
 * loads the image center-cropped over a surface-colored placeholder. The card is clickable only
 * when the teaser has an action; the listener is a TileVerticalBannerClick built from this
 * adapter, the action, the teaser and the row position, and the listener is removed when there is
 * no action. createBinding checks three child ids and requires the root to be a MaterialCardView.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.binding.TileVerticalBannerBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import app.feedback.model2.Teaser
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileVerticalBannerComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_vertical_banner
    override fun matches(item: Any): Boolean = item is Teaser
    /**
     * A separate instance is created for each adapter object.
     */
    val instrumentation = QuiltLegacyInstrumentationImpl()

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val section = item as Teaser
        (viewHolder.binding as TileVerticalBannerBinding).run {
            // Null data or title yields null; a title of only spaces trims to "", which is blank,
            // so in both cases the gradient is hidden.
            val zipped = section.data?.title?.localize()?.trim()
            tvTitle.text = zipped
            viewGradient.visibility = if (zipped.isNullOrBlank().not()) View.VISIBLE else View.GONE

            with(imgBanner) {

                delegate.requestManager
                    .load(section.data?.image)
                    .placeholder(ColorDrawable(MaterialColors.getColor(root, R.attr.colorSurface)))
                    .centerCrop()
                    .into(imgBanner)
            }

            section.action?.let { action ->
                throttleClicks(root, TileVerticalBannerClick(this@TileVerticalBannerComponentAdapter, action, section, position))
            }
            // Clearing the listener stops a recycled card from keeping the click of an earlier
            // teaser that had an action.
            if (section.action == null) root.setOnClickListener(null)
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Each required child view is looked up in turn; the first missing one is reported by name
        var id = R.id.imgBanner
        val imgBanner: ImageView? = ViewBindings.findChildViewById(view, id)
        if (imgBanner != null) {
            // The root is cast only after imgBanner is found; a root that is not a
            // MaterialCardView throws ClassCastException.
            val root = view as MaterialCardView
            id = R.id.tvTitle
            val tvTitle: TextView? = ViewBindings.findChildViewById(view, id)
            if (tvTitle != null) {
                id = R.id.viewGradient
                val viewGradient: View? = ViewBindings.findChildViewById(view, id)
                if (viewGradient != null) {
                    return TileVerticalBannerBinding(root, imgBanner, tvTitle, viewGradient)
                }
            }
        }
        // id names the lookup that failed; for example, a missing viewGradient is reported as
        // R.id.viewGradient.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
