/*
 * Binds a Glow item into a product card with a localized title and description and a
 * center-cropped image. The image loads through the repository's request manager with a
 * translucent placeholder. When the item has an action, a throttled click handler goes on the
 * banner card. Each bind resets the banner's width to the screen width divided by 2.27.
 * createBinding passes the root MaterialCardView both as the binding root and as the banner, so
 * bind's click and width changes apply to the whole card.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.color.MaterialColors
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl
import com.google.android.material.card.MaterialCardView
import app.binding.QuiltProductInfoBinding
import app.feedback.model2.Glow
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileProductInfoVerticalComponentAdapter(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_tile_product_info_vertical
    }

    override fun matches(item: Any): Boolean {
        return item is Glow
    }

    override fun bind(
        holder: BaseDelegateViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder
        item as Glow
        // The data may be null. In that case both texts are set to null and the image load
        // receives a null model.
        val imageCard = item.data
        val action = item.action
        // The placeholder uses colorOnSurface with its alpha replaced relative to 255. For an
        // opaque color the result has alpha 100, about 39% opacity.
        val placeholderColor = MaterialColors.compositeARGBWithAlpha(
            MaterialColors.getColor(holder.itemView, R.attr.colorOnSurface),
            100
        )
        val bindings = holder.binding as QuiltProductInfoBinding
        bindings.textTitle.text = imageCard?.title?.localize()
        bindings.textSubtitle.text = imageCard?.description?.localize()
        delegate.getRequestManager()
            .load(imageCard?.image)
            .placeholder(ColorDrawable(placeholderColor))
            .centerCrop()
            .into(bindings.bannerImage)
        val cardImage = bindings.banner
        // throttleClicks is called only when the item has an action. It receives a
        // TileProductInfoVerticalClick built from this adapter, the action, the item and the bound
        // position.
        action?.let { clickAction ->
            throttleClicks(cardImage, TileProductInfoVerticalClick(this, clickAction, item, position))
        }
        // For example, a 1080 px wide display gives 1080 / 2.27 ≈ 475.77, which truncates to a
        // card width of 475 px.
        val width = cardImage.context.resources.displayMetrics.widthPixels.toDouble()
        cardImage.layoutParams.width = (width / 2.27).toInt()
    }

    /**
     * Each missing child id throws a NullPointerException naming its resource.
     */
    override fun createBinding(view: View): ViewBinding {
        val bannerImage = ViewBindings.findChildViewById(view, R.id.bannerImage) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bannerImage)
            )
        val textSubtitle = ViewBindings.findChildViewById(view, R.id.textSubtitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textSubtitle)
            )
        val textTitle = ViewBindings.findChildViewById(view, R.id.textTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textTitle)
            )
        val card = view as MaterialCardView
        // The same card is passed twice, as the root and as the banner.
        return QuiltProductInfoBinding(card, card, bannerImage, textSubtitle, textTitle)
    }

    /**
     * Each adapter instance creates its own instrumentation object.
     */
    val instrumentation = QuiltLegacyInstrumentationImpl()
}
