package com.alsabex.commonui.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.RequestManager
import com.alsabex.commonui.android.R
import databinding.CardGaugeViews
import app.widgets.CardGaugeDrawableTarget
import com.alsabex.quilt.utils.applyDP
import com.bumptech.glide.request.RequestOptions

/** Custom view that features an Inner card within a clickable Card View.*/
class BaseCardGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    internal val views: CardGaugeViews

    private val titleAppearanceRes: Int

    init {
        // Inflated without attaching so children can be looked up first. It is added to this view
        // only after binding.
        val constraintLayout = LayoutInflater.from(context).inflate(
            R.layout.base_card_gauge_view, this, false
        )

        // Every listed id is required. A missing one throws with the resource name rather than
        // returning null.
        fun <T : View> bindView(id: Int): T = ViewBindings.findChildViewById(constraintLayout, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + constraintLayout.resources.getResourceName(id)
            )

        views = CardGaugeViews(
            cardContainer = constraintLayout as ConstraintLayout,
            description = bindView(R.id.gaugeDescription),
            image = bindView(R.id.gaugeImage),
            subtitle = bindView(R.id.gaugeSubtitle),
            title = bindView(R.id.gaugeTitle),
            innerCard = bindView(R.id.innerCardView),
            roamingGauge = bindView(R.id.roamingGauge)
        )
        addView(constraintLayout)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCardGaugeView)
        // The title appearance falls back to R.style.H4 when the attribute is not set.
        titleAppearanceRes = typedArray.getResourceId(
            R.styleable.BaseCardGaugeView_titleTextAppearance, R.style.H4
        )
        /* The invert flag is read but not applied. */
        typedArray.getBoolean(
            R.styleable.BaseCardGaugeView_invertRadialProgress, false
        )
        // Recycled once all attributes are read, so the typed array must not be read again.
        typedArray.recycle()

        views.title.setTextAppearance(titleAppearanceRes)
    }

    /**
     * Custom method to bind Card gauge view with data.
     *
     * @param glide Load image from a url as a drawable onto the thumbnail View.
     * @param roamingSpan Progress value for the CircularProgressView widget.
     * @param title Text attribute for gaugeTitle view. Applies visibility logic GONE.
     * @param description Text attribute for gaugeDescription view.
     * @param subtitle Text attribute for gaugeSubtitle view.
     * @param imageUrl Image url for glide
     * @param tooltipIconUrl Image url for the tooltip icon
     * @param tooltipClickListener Click Listener triggered when the card is clicked.
     * */
    fun bindCard(
        glide: RequestManager,
        roamingSpan: Float,
        title: String?,
        description: String?,
        subtitle: String?,
        imageUrl: String?,
        tooltipIconUrl: String?,
        tooltipClickListener: () -> Unit,
    ) {
        views.apply {
            roamingGauge.apply {
                setProgress(roamingSpan, true)
            }

            this.title.apply {
                // The title is hidden for both null and empty text.
                visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
                text = title
                setTextAppearance(titleAppearanceRes)
                // The bold typeface is set after the text appearance so the appearance's typeface
                // does not replace it.
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }

            // A null description, subtitle or image URL leaves that view's current visibility and
            // content unchanged.
            description?.let { strValue ->
                this.description.visibility = VISIBLE
                this.description.text = strValue
            }
            subtitle?.let { strValue ->
                this.subtitle.visibility = VISIBLE
                this.subtitle.text = strValue
            }
            imageUrl?.let { strValue ->
                image.visibility = VISIBLE
                glide.load(strValue).apply(
                    RequestOptions().override(
                        applyDP(64f, image.context), Int.MIN_VALUE
                    )
                ).into(image)
            }

            // The tooltip icon loads into a custom target bound to this view, with
            // R.drawable.ud_info_icon as the placeholder.
            tooltipIconUrl?.let {
                glide.load(tooltipIconUrl).placeholder(R.drawable.ud_info_icon).into(
                    CardGaugeDrawableTarget(
                        tooltipContainer = this@BaseCardGaugeView
                    )
                )
            }

            // The listener runs on any tap of the card container, whether or not a tooltip URL was
            // given.
            cardContainer.setOnClickListener { tooltipClickListener() }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
