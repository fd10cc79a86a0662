/*
 * Custom RelativeLayout that shows an empty or error state: an optional icon, up to three lines of
 * text and a retry button. The primary constructor inflates empty_view_layout, checks that every
 * required child exists and keeps them in binding. The secondary constructor runs it first, then
 * shows each part only when its input is given and hides it otherwise. The setters afterwards
 * change text, color, size or icon height through binding directly.
 */
package app.pager

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.databinding.IntlHelpFragment
import mx.wimmx.att.R

class EmptyView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    val binding: IntlHelpFragment
    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // a direct child of this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.empty_view_layout, this, false)
        addView(view)

        // Each lookup throws NullPointerException naming the resource id if the layout lacks that
        // view, so a mismatched layout fails at construction instead of at first use.
        val btnRetry = view.findViewById<Button>(R.id.btnRetry)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnRetry))
        val imgIcon = view.findViewById<ImageView>(R.id.imgIcon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.imgIcon))
        val tvPrimary = view.findViewById<TextView>(R.id.tvPrimary)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPrimary))
        val tvSecondary = view.findViewById<TextView>(R.id.tvSecondary)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvSecondary))
        val tvTertiary = view.findViewById<TextView>(R.id.tvTertiary)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTertiary))
        // The cast requires the inflated root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        binding = IntlHelpFragment(
            view as LinearLayout, btnRetry, imgIcon, tvPrimary, tvSecondary, tvTertiary
        )


    }


    /**
     * Each part is shown only for a usable input: imageRes must be positive, and texts must be
     * non-null and non-empty. Example: EmptyView(ctx, 0, "No data") shows only tvPrimary and hides
     * the icon, tvSecondary and tvTertiary.
     */
    constructor(context: Context, @DrawableRes imageRes: Int, primaryText: String?, secondaryText: String? = null, tertiaryText: String? = null
        , clickAction: String? = null,   clickListener: OnClickListener? = null
    ): this(context){

        var visible = false
        if(imageRes>0) {
            visible = true
            binding.imgIcon.setImageResource(imageRes)
        }
        binding.imgIcon.visibility = when(visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        visible = false
        if(!primaryText.isNullOrEmpty()) {
            visible = true
            binding.tvPrimary.text = primaryText
        }

        binding.tvPrimary.visibility = when(visible)
        {
            true -> View.VISIBLE
            else -> View.GONE
        }


        visible = false
        if(!secondaryText.isNullOrEmpty()){
            visible = true
            binding.tvSecondary.text = secondaryText
        }
        binding.tvSecondary.visibility = when(visible){
            true -> View.VISIBLE
            else -> View.GONE
        }

        visible = false
        if(!tertiaryText.isNullOrEmpty()){
            visible = true
            binding.tvTertiary.text = tertiaryText
            // LinkMovementMethod lets links inside the tertiary text respond to taps.
            binding.tvTertiary.movementMethod = LinkMovementMethod()
        }
        binding.tvTertiary.visibility = when(visible){
            true -> View.VISIBLE
            else -> View.GONE
        }

        // The button is set only when clickAction is non-empty; otherwise its visibility stays as
        // the layout defines it and clickListener is not attached.
        if(clickAction != null && !TextUtils.isEmpty(clickAction)) {
            binding.btnRetry.visibility = View.VISIBLE
            binding.btnRetry.text = clickAction
            if(clickListener!=null) binding.btnRetry.setOnClickListener(clickListener)
        }
    }

/**
 * Both setPrimaryText overloads make tvPrimary visible again, even when the secondary constructor
 * hid it for empty primary text.
 */
fun setPrimaryText(@StringRes res: Int){
    binding.tvPrimary.visibility=View.VISIBLE
    binding.tvPrimary.setText(res)
}

/**
 * A null text empties tvPrimary but still leaves it visible.
 */
fun setPrimaryText(text: String?){
    binding.tvPrimary.visibility=View.VISIBLE
    binding.tvPrimary.text=text
}


fun setImageHeight(height: Int){
    // Changes the existing layout params in place; the height is in pixels.
    binding.imgIcon.layoutParams.height = height
}


    fun setPrimaryTextColor(@ColorRes color:Int){
        // color is a color resource id, resolved here through resources.getColor.
        binding.tvPrimary.setTextColor(resources.getColor(color))
    }

    fun setPrimaryTextSize(textSize: Int){
        // The textSize property setter uses scaled-pixel (sp) units, so textSize is taken as sp.
        binding.tvPrimary.textSize = textSize.toFloat()
    }

    fun setSecondaryTextColor(@ColorRes color:Int){
        binding.tvSecondary.setTextColor(resources.getColor(color))
    }
    fun setSecondaryTextSize(textSize: Int){
        binding.tvSecondary.textSize = textSize.toFloat()
    }


    fun setTertiaryTextColor(@ColorRes color:Int){
        binding.tvTertiary.setTextColor(resources.getColor(color))
    }
    fun setTertiaryTextSize(textSize: Int){
        binding.tvTertiary.textSize = textSize.toFloat()
    }

}
