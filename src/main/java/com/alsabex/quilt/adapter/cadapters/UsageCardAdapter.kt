/*
 * Shows a list of usage cards in a RecyclerView, one row per UsageCard. Each card is drawn as a
 * gauge, an overlay card or a stack of progress bars, according to its layoutType. getItemViewType
 * maps the type string to a view type, onCreateViewHolder inflates the layout and builds its
 * binding, and onBindViewHolder passes the card to the matching holder. Every holder reaches the
 * owning TileUsageCardComponentAdapter through its adapter field and uses that adapter's delegate
 * for Glide image loads and for performAction. The gauge holder caches its track drawable between
 * binds, so a card with zero progress can hide the track and a later card can restore it.
 */
package com.alsabex.quilt.adapter.cadapters

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.alsabex.commonui.android.R
import com.alsabex.commonui.views.UsageCardGaugeView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R.id as ViewIds
import com.alsabex.quilt.repo.model.components.TileUsageCard
import com.google.android.material.progressindicator.LinearProgressIndicator
import androidx.core.content.ContextCompat
import app.binding.OverlayCardBinding
import databinding.UsageCardGaugeBinding
import databinding.UsageCardProgressBarsBinding
import databinding.UsageCardSingleProgressBarBinding
import app.feedback.model2.UsageCard
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class UsageCardAdapter(
    private val parent: TileUsageCardComponentAdapter,
    private val usages: List<UsageCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; the gauge code is also the
     * fallback for unknown layout types and for the else branch when creating views.
     */
    private val viewTypeGauge = 1
    private val viewTypeOverlay = 2
    private val viewTypeProgressBars = 3

    /**
     * Returns one row per UsageCard, so an empty list shows nothing.
     */
    override fun getItemCount(): Int = usages.size

    override fun getItemViewType(position: Int): Int {
        // Compares the lowercased layoutType with the lowercased enum constants, so case
        // differences are ignored. An unrecognised value is drawn as a gauge instead of failing.
        return when(usages[position].layoutType.lowercase()) {
            TileUsageCard.LayoutType.GAUGE.toString().lowercase()-> viewTypeGauge
            TileUsageCard.LayoutType.OVERLAY.toString().lowercase() -> viewTypeOverlay
            TileUsageCard.LayoutType.PROGRESS_BARS.toString().lowercase()-> viewTypeProgressBars
            else-> viewTypeGauge
        }
    }

    /**
     * Chooses the bind call by holder class. Each holder casts its own binding, so every holder
     * must be paired with the binding that onCreateViewHolder built for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TileBindingHolder -> holder.bind(usages[position])
            is OverlayViewHolder -> holder.bind(usages[position])
            is TileProductInfoVerticalViewHolder -> holder.bind(usages[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeOverlay -> {
                val binding = OverlayCardBinding.inflate(LayoutInflater.from(parent.context), parent)
                OverlayViewHolder(this, binding)
            }
            viewTypeProgressBars -> {
                // The progress bars layout needs only layoutContainer, which each bind later fills
                // with one row per bar. Its root must be a NestedScrollView for the cast below.
                val view = LayoutInflater.from(parent.context).inflate(
                    com.alsabex.quilt.android.R.layout.item_usage_card_progress_bars, parent, false)
                val layoutContainer: LinearLayout? = ViewBindings.findChildViewById(view, ViewIds.layoutContainer)
                if (layoutContainer == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(ViewIds.layoutContainer)
                    )
                }
                val binding = UsageCardProgressBarsBinding(view as NestedScrollView, layoutContainer)
                TileProductInfoVerticalViewHolder(this, binding)
            }
            else -> {
                // Gauge layout, used for viewTypeGauge and for any other code. The three lookups
                // are chained, so the first missing child stops the search and is named in the
                // exception.
                val view = LayoutInflater.from(parent.context).inflate(
                    com.alsabex.quilt.android.R.layout.item_usage_card_gauge, parent, false)
                // looks up each required view, remembering the id of the one that may be missing
                var missingId = ViewIds.caugeBackgroundImage
                val backgroundImage: ImageView? = ViewBindings.findChildViewById(view, missingId)
                if (backgroundImage != null) {
                    missingId = ViewIds.caugeLottieImage
                    val lottieImage: LottieAnimationView? = ViewBindings.findChildViewById(view, missingId)
                    if (lottieImage != null) {
                        missingId = ViewIds.gaugeView
                        val gaugeView: UsageCardGaugeView? = ViewBindings.findChildViewById(view, missingId)
                        if (gaugeView != null) {
                            val binding = UsageCardGaugeBinding(view as ConstraintLayout, gaugeView)
                            return TileBindingHolder(this, binding)
                        }
                    }
                }
                // Reached only when a lookup returned null, with missingId set to that child. For
                // example, it names caugeLottieImage if the background image was found but the
                // animation view was not. The background and lottie views must exist, but they are
                // not passed into the binding.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Gauge holder. It stays tied to one gauge view, because trackDrawable caches that view's
     * progress drawable across binds.
     */
    class TileBindingHolder(private val owner: UsageCardAdapter, private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the progress drawable taken off the gauge track when a card with zero progress is
         * bound, so a later card with nonzero progress bound to this holder can put it back. It
         * stays null until the first zero-progress bind.
         */
        private var trackDrawable: android.graphics.drawable.Drawable? = null

        /**
         * Fills the gauge from one UsageCard. The label blocks run in a fixed order and later
         * blocks override earlier ones, so the unlimited fields win over the plain ones. With
         * description "5 GB" and unlimited.description "Unlimited", topLeftTitle first shows "5
         * GB", then it is hidden while bottomLeftTitle shows "Unlimited".
         */
        fun bind(item: UsageCard) {
            val tileAdapter = owner.parent
            binding as UsageCardGaugeBinding

            val gaugeView = binding.gaugeView
            tileAdapter.delegate.requestManager.let { requestManager ->
                val progress = item.progress
                val iconUrl = item.iconUrl
                val left = item.description
                val right = item.title
                val unlimitedInfo = item.unlimited
                // consLeft is the unlimited icon URL and consRight the unlimited text; both are
                // null when the card has no unlimited block.
                val consLeft = unlimitedInfo?.iconUrl
                val consRight = unlimitedInfo?.description

                if (iconUrl != null) {
                    gaugeView.binding.ivIcon.apply {
                        visibility = View.VISIBLE
                        requestManager.load(iconUrl).into(this)
                    }
                } else {
                    gaugeView.binding.ivIcon.visibility = View.GONE
                }

                //left title
                if (left != null) {
                    gaugeView.binding.topLeftTitle.apply {
                        visibility = View.VISIBLE
                        text = left.localize()
                    }
                    // The top-left and bottom-left texts are kept exclusive here; the consumption
                    // block below can reverse this choice.
                    gaugeView.binding.bottomLeftTitle.visibility = View.GONE
                } else {
                    gaugeView.binding.topLeftTitle.visibility = View.GONE
                }

                //Right title
                if (right != null) {
                    gaugeView.binding.topRightTitle.apply {
                        visibility = View.VISIBLE
                        text = right.localize()
                        // The text color and the bold typeface are applied after the text
                        // appearance, so they take precedence over it.
                        setTextAppearance(binding.gaugeView.amountTextAppearance)
                        setTextColor(ContextCompat.getColor(context, R.color.circlesBlack))
                        setTypeface(android.graphics.Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
                    }
                } else {
                    gaugeView.binding.topRightTitle.visibility = View.GONE
                }

                //Consumption left title
                if (consRight != null) {
                    gaugeView.binding.bottomLeftTitle.apply {
                        visibility = View.VISIBLE
                        text = consRight.localize()
                    }
                    // The unlimited text replaces the plain left text set above.
                    gaugeView.binding.topLeftTitle.visibility = View.GONE
                } else {
                    gaugeView.binding.bottomLeftTitle.visibility = View.GONE
                }

                //Consumption image
                if (consLeft != null) {
                    gaugeView.binding.ivConsumption.apply {
                        visibility = View.VISIBLE
                        requestManager.load(consLeft)
                            .into(this)
                    }
                    // An unlimited icon replaces the right-hand amount, so topRightTitle is hidden
                    // even when title filled it above.
                    gaugeView.binding.topRightTitle.visibility = View.GONE
                } else {
                    gaugeView.binding.ivConsumption.visibility = View.GONE
                }

                //Progress
                if (progress == 0) {
                    // A card with zero progress removes the track's progress drawable so nothing
                    // is drawn, saving it first. The let guard keeps the cache from being
                    // overwritten with null when an earlier zero bind already removed the
                    // drawable.
                    gaugeView.binding.gaugeTrack.progressDrawable?.let { trackDrawable = it }
                    gaugeView.binding.gaugeTrack.progressDrawable = null
                } else {
                    // Puts the cached drawable back only if a zero-progress bind removed it;
                    // otherwise the track keeps its current drawable.
                    if (gaugeView.binding.gaugeTrack.progressDrawable == null && trackDrawable != null) {
                        gaugeView.binding.gaugeTrack.progressDrawable = trackDrawable
                    }
                    // With one target value, ObjectAnimator animates from the track's current
                    // progress. The bar settles
                    // 1000 ms after bind (400 ms delay + 600 ms run).
                    val progressAnimator = ObjectAnimator.ofInt(gaugeView.binding.gaugeTrack, "progress", progress.toInt())
                    progressAnimator.interpolator = AccelerateDecelerateInterpolator()
                    progressAnimator.duration = 600
                    progressAnimator.startDelay = 400
                    progressAnimator.start()
                }
            }
        }
    }

    /**
     * Overlay holder for usage cards. It writes the text, the background and the button on every
     * bind, so a recycled view does not keep the previous card's text or image.
     */
    class OverlayViewHolder(
        private val parentAdapter: UsageCardAdapter,
        private val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UsageCard) {
            val tileAdapter = parentAdapter.parent
            binding as OverlayCardBinding
            // A null title or description sets the text to null, which clears what the previous
            // card showed.
            binding.title.text = item.title?.localize()
            binding.descriptionTitle.text = item.description?.localize()
            // Loads the background when a URL exists. Otherwise clear cancels any pending Glide
            // load into the view and removes the old image.
            item.backgroundUrl?.let { tileAdapter.delegate.requestManager.load(it).into(binding.backgroundImage) }
                ?: tileAdapter.delegate.requestManager.clear(binding.backgroundImage)

            // Taps are throttled and forward button.action to the delegate's performAction;
            // without a button, the view is hidden.
            item.button?.let { button ->
                binding.positiveButton.visibility = View.VISIBLE
                val title = button.title?.localize()
                binding.positiveButton.text = title
                throttleClicks(binding.positiveButton) { tileAdapter.delegate.performAction(button.action) }
            } ?:run {
                (binding as OverlayCardBinding).positiveButton.visibility = View.GONE
            }
        }
    }

    /**
     * Holder listing one progress bar per entry of the usage item
     */
    class TileProductInfoVerticalViewHolder(
        private val parentAdapter: UsageCardAdapter,
        private val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds the container on each bind. Each entry in progressBars inflates a row, checks
         * its six children, fills the icon, the texts and the progress, and appends the row in
         * list order. A null progressBars leaves the container empty.
         */
        fun bind(item: UsageCard) {
            val tileAdapter = parentAdapter.parent
            binding as UsageCardProgressBarsBinding

            // Clearing first keeps rows from an earlier bind from piling up when the holder is
            // reused.
            binding.layoutContainer.removeAllViews()
            item.progressBars?.forEach { progressBars ->
                val view = LayoutInflater.from(binding.layoutContainer.context)
                    .inflate(com.alsabex.quilt.android.R.layout.item_usage_card_single_progress_bar, null, false)
                // looks up each required view, remembering the id of the one that may be missing
                var missingId = ViewIds.barrierTop
                val barrierTop: Barrier? = ViewBindings.findChildViewById(view, missingId)
                if (barrierTop != null) {
                    missingId = ViewIds.ivIcon
                    val ivIcon: AppCompatImageView? = ViewBindings.findChildViewById(view, missingId)
                    if (ivIcon != null) {
                        missingId = ViewIds.progressBar
                        val progressBar: LinearProgressIndicator? = ViewBindings.findChildViewById(view, missingId)
                        if (progressBar != null) {
                            missingId = ViewIds.tvAllowanceText
                            val tvAllowanceText: TextView? = ViewBindings.findChildViewById(view, missingId)
                            if (tvAllowanceText != null) {
                                missingId = ViewIds.tvDescription
                                val tvDescription: TextView? = ViewBindings.findChildViewById(view, missingId)
                                if (tvDescription != null) {
                                    missingId = ViewIds.tvUsageText
                                    val tvUsageText: TextView? = ViewBindings.findChildViewById(view, missingId)
                                    if (tvUsageText != null) {
                                        // The row is built and filled only after all six children
                                        // are found; barrierTop has to exist but is not kept in
                                        // the binding.
                                        val singleProgressBinding = UsageCardSingleProgressBarBinding(
                                            view as ConstraintLayout, ivIcon, progressBar,
                                            tvAllowanceText, tvDescription, tvUsageText
                                        )

                                        tileAdapter.delegate.requestManager.load(progressBars.iconUrl)
                                            .into(singleProgressBinding.ivIcon)

                                        singleProgressBinding.tvUsageText.text = progressBars.usageLabel.usageText.localize()
                                        singleProgressBinding.tvAllowanceText.text = progressBars.usageLabel.allowanceText.localize()
                                        singleProgressBinding.tvDescription.text = progressBars.description.localize()

                                        singleProgressBinding.progressBar.setProgress(progressBars.progress)

                                        binding.layoutContainer.addView(singleProgressBinding.root)
                                        // Moves on to the next entry, so the throw below runs only
                                        // when a lookup failed.
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                }
                // Ends the whole bind at the first row that lacks a child, and rows added before
                // it stay in the container. missingId names the failed lookup, for example
                // tvDescription when the four lookups before it succeeded.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }
}
