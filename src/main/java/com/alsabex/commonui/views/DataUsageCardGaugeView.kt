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

/** Gauge of a data-usage card: the product title, a heading (text or icon), corner titles and the usage track. */
class DataUsageCardGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /** The gauge's child views, looked up once from data_usage_card_gauge_view. */
    class Views(
        val title: TextView,
        val ivIcon: AppCompatImageView,
        val tvTitle: TextView,
        val topLeftTitle: TextView,
        val topRightTitle: TextView,
        val gaugeTrack: ProgressBar
    )

    val binding: Views

    /** Text appearance of the remaining amount in the heading. */
    val amountTextAppearance: Int = android.R.style.TextAppearance_Material_Medium

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.data_usage_card_gauge_view, this, false)
        fun <T : View> bindView(id: Int): T = ViewBindings.findChildViewById(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        binding = Views(
            bindView(R.id.title), bindView(R.id.ivIcon), bindView(R.id.tvTitle),
            bindView(R.id.topLeftTitle), bindView(R.id.topRightTitle), bindView(R.id.gaugeTrack)
        )
        addView(root)
    }
}
