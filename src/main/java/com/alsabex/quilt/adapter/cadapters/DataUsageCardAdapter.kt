/*
 * Shows a single data usage card in a RecyclerView, picking one of two layouts from the first
 * Layout2 entry's layoutType. getItemViewType chooses between the gauge and overlay holders,
 * onCreateViewHolder inflates the matching view and wraps it in a binding, and onBindViewHolder
 * hands the entry to that holder's bind. Both holders reach back through their adapter to the
 * owning TileDataUsageCardAdapter's delegate. The delegate supplies the Glide request manager for
 * images and performAction for button taps. The gauge holder also shows the button title passed to
 * the constructor and runs the supplied click callback.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.request.RequestOptions
import com.alsabex.commonui.android.R
import com.alsabex.commonui.views.DataUsageCardGaugeView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R.id as ViewIds
import com.alsabex.quilt.repo.model.components.TileDataUsageCard
import androidx.core.content.ContextCompat
import databinding.ItemDataUsageCardGaugeBinding
import app.binding.OverlayCardBinding
import app.feedback.model2.Layout2
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.quilt.utils.applyDP

/**
 * Adapter for displaying the data usage card layout,
 * either as a gauge or as an overlay card depending on [TileDataUsageCard.LayoutType]
 */
class DataUsageCardAdapter(
    private val parent: TileDataUsageCardAdapter,
    private val layouts: List<Layout2>,
    private val btnTitle: String,
    private val onClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than viewTypeOverlay produces the gauge layout.
     */
    private val viewTypeDefault = 1
    private val viewTypeOverlay = 2

    /**
     * The count is fixed at one row, so only layouts[0] is shown and later entries are not read.
     * layouts must hold at least one entry, because getItemViewType and onBindViewHolder index
     * position 0.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Both sides are lowercased, so case differences in layoutType are ignored; every value that
     * does not match the overlay constant falls back to the gauge.
     */
    override fun getItemViewType(position: Int): Int {
        //define view holder types here
        return if (layouts[position].layoutType.lowercase() == TileDataUsageCard.LayoutType.OVERLAY.toString().lowercase()) {
            viewTypeOverlay
        } else {
            viewTypeDefault
        }
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type; a holder of any other
     * class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GaugeViewHolder -> holder.bind(layouts[position])
            is OverlayViewHolder -> holder.bind(layouts[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeOverlay -> {
                val binding = OverlayCardBinding.inflate(LayoutInflater.from(parent.context), parent)
                OverlayViewHolder(this, binding)
            }
            else -> {
                // Builds the gauge binding by hand: the required children are looked up one after
                // another, and the first one not found ends the chain so that the exception below
                // can name it. The root view must be a ConstraintLayout for the cast inside.
                val view = LayoutInflater.from(parent.context)
                    .inflate(com.alsabex.quilt.android.R.layout.item_data_usage_card_gauge, parent, false)
                // looks up each required view, remembering the id of the one that may be missing
                var missingId = ViewIds.gaugeView
                val gaugeView: DataUsageCardGaugeView? = ViewBindings.findChildViewById(view, missingId)
                if (gaugeView != null) {
                    missingId = ViewIds.imgBackground
                    val imgBackground: ImageView? = ViewBindings.findChildViewById(view, missingId)
                    if (imgBackground != null) {
                        val root = view as ConstraintLayout
                        missingId = ViewIds.textDetails
                        val textDetails: TextView? = ViewBindings.findChildViewById(view, missingId)
                        if (textDetails != null) {
                            missingId = ViewIds.textPlanRenew
                            val textPlanRenew: TextView? = ViewBindings.findChildViewById(view, missingId)
                            if (textPlanRenew != null) {
                                val binding = ItemDataUsageCardGaugeBinding(
                                    root, gaugeView, imgBackground, textDetails, textPlanRenew
                                )
                                return GaugeViewHolder(this, binding, btnTitle, onClickListener)
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null. missingId then holds
                // that child's id, for example gaugeView if the very first lookup failed, and
                // getResourceName turns it into a readable name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Holder for the gauge layout. binding is typed as ViewBinding and cast to
     * ItemDataUsageCardGaugeBinding in bind, so it must be the binding built in
     * onCreateViewHolder.
     */
    class GaugeViewHolder(
        private val owner: DataUsageCardAdapter,
        private val binding: ViewBinding,
        private val title: String,
        private val onClickListener: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the gauge from one Layout2 entry. The blocks run in order and later ones can hide
         * views that earlier ones showed: a non-null iconUrl hides tvTitle after it was filled,
         * and topRightTitle ends up hidden in every case.
         */
        fun bind(item: Layout2) {
            val tileAdapter = owner.parent
            val viewBinding = (binding as ItemDataUsageCardGaugeBinding)

            viewBinding.textPlanRenew.text = item.description?.localize()

            viewBinding.textDetails.text = title.localize()
            throttleClicks(viewBinding.textDetails) { onClickListener.invoke() }

            tileAdapter.delegate.requestManager.let { requestManager ->
                val progress = item.progress
                val productTitle = item.productTitle
                val consLeft = item.title
                val consLeftTitle = item.subtitle
                val iconUrl = item.iconUrl

                viewBinding.gaugeView.binding.title.apply {
                    // The view is hidden when productTitle is null or empty, but its text is still
                    // set, so a null title leaves an empty string in the hidden view.
                    visibility = if(productTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = when {
                        productTitle == null -> ""
                        // Titles longer than 17 characters keep their first 17 characters plus
                        // "...". A 20-character title therefore shows 17 characters and the
                        // ellipsis, while a title of exactly 17 stays whole.
                        productTitle.length > 17 -> productTitle.take(17) + "..."
                        else -> productTitle
                    }
                }

                //left title
                if (consLeftTitle != null) {
                    viewBinding.gaugeView.binding.topLeftTitle.apply {
                        visibility = View.VISIBLE
                        text = consLeftTitle.localize()
                    }
                    viewBinding.gaugeView.binding.topRightTitle.visibility = View.GONE
                } else {
                    viewBinding.gaugeView.binding.topLeftTitle.visibility = View.GONE
                }

                //Heading title
                if (consLeft != null) {
                    viewBinding.gaugeView.binding.tvTitle.apply {
                        visibility = View.VISIBLE
                        text = consLeft.localize()
                        // Color and typeface are set after setTextAppearance, so they take
                        // precedence over anything the appearance applies.
                        setTextAppearance(viewBinding.gaugeView.amountTextAppearance)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.circlesBlack
                            )
                        )
                        setTypeface(android.graphics.Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                    }
                } else {
                    viewBinding.gaugeView.binding.tvTitle.visibility = View.GONE
                }

                //Right title
                viewBinding.gaugeView.binding.topRightTitle.visibility = View.GONE

                //Heading image
                if (iconUrl != null) {
                    viewBinding.gaugeView.binding.ivIcon.apply {
                        visibility = View.VISIBLE
                        // Width is fixed by applyDP(96f, context); Int.MIN_VALUE is Glide's
                        // Target.SIZE_ORIGINAL, so the height is left at the source size.
                        val options = RequestOptions()
                            .override(applyDP(96f, context), Int.MIN_VALUE)
                            .centerCrop()
                        requestManager.load(iconUrl).apply(options).into(this)
                    }
                    // The icon takes the heading's place: when iconUrl is present, tvTitle is
                    // hidden even if consLeft filled it above.
                    viewBinding.gaugeView.binding.tvTitle.visibility = View.GONE
                } else {
                    viewBinding.gaugeView.binding.ivIcon.visibility = View.GONE
                }

                //Progress
                viewBinding.gaugeView.binding.gaugeTrack.setProgress(progress)

                //Background Image
                val image = item.backgroundUrl
                // The background is loaded only when a URL is given; otherwise imgBackground keeps
                // whatever it already shows.
                if (image != null) {
                    tileAdapter.delegate.requestManager.load(image).into(viewBinding.imgBackground)
                }
            }
        }
    }

    /**
     * Holder for the overlay layout. It reads the title, description, background and button from
     * the Layout2 entry and sends button taps to the tile delegate.
     */
    class OverlayViewHolder(
        private val parentAdapter: DataUsageCardAdapter,
        private val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Layout2) {
            val tileAdapter = parentAdapter.parent
            binding as OverlayCardBinding
            // Title and description are written only when they are non-null, so a null field
            // leaves the view's current text in place.
            if (item.title != null) {
                binding.title.text = item.title.localize()
            }
            if (item.description != null) {
                binding.descriptionTitle.text = item.description.localize()
            }
            if (item.backgroundUrl != null) {
                tileAdapter.delegate.requestManager.load(item.backgroundUrl).into(binding.backgroundImage)
            }
            val button = item.button
            // The button is shown only when the entry has one. Its taps are throttled and forward
            // button.action to the delegate's performAction.
            if (button != null) {
                binding.positiveButton.visibility = View.VISIBLE
                val title = button.title?.localize()
                binding.positiveButton.text = title
                throttleClicks(binding.positiveButton) { tileAdapter.delegate.performAction(button.action) }
            } else {
                binding.positiveButton.visibility = View.GONE
            }
        }
    }
}
