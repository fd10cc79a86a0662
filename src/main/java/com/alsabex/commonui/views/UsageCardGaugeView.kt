package com.alsabex.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alsabex.commonui.android.R

/** Gauge of a usage card: an icon, corner titles, a consumption icon and the usage track. */
class UsageCardGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /** The gauge's child views, looked up once from usage_card_gauge_view. */
    class Views(
        val ivIcon: AppCompatImageView,
        val topLeftTitle: TextView,
        val bottomLeftTitle: TextView,
        val topRightTitle: TextView,
        val ivConsumption: AppCompatImageView,
        val gaugeTrack: ProgressBar
    )

    val binding: Views

    /** Text appearance of the amount shown at the top right. */
    val amountTextAppearance: Int = android.R.style.TextAppearance_Material_Medium

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.usage_card_gauge_view, this, false)
        fun <T : View> bindView(id: Int): T = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        binding = Views(
            bindView(R.id.ivIcon), bindView(R.id.topLeftTitle), bindView(R.id.bottomLeftTitle),
            bindView(R.id.topRightTitle), bindView(R.id.ivConsumption), bindView(R.id.gaugeTrack)
        )
        addView(root)
    }
}
