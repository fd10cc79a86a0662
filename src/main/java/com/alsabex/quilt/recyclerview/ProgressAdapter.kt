/*
 * Shows a list of DisplayData rows, each as a progress bar with an optional side image and a
 * subtitle. onCreateViewHolder inflates a single item layout and binds its child views by id,
 * throwing if any is missing. onBindViewHolder fills that holder from items at the given position.
 * Assigning items does not refresh the RecyclerView by itself.
 */
package com.alsabex.quilt.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alsabex.commonui.android.R as CommonR
import com.alsabex.quilt.android.R
import databinding.HeaderBinding
import app.feedback.model2.DisplayData
import androidx.viewbinding.ViewBindings

class ProgressAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder; an empty list shows no rows.
     */
    var items: List<DisplayData> = emptyList()
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns HeaderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderViewHolder).bind(items[position])
    }

    /**
     * viewType is ignored, so every row uses the same layout and holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            CommonR.layout.item_progress_view,
            parent,
            false
        )
        // Looks up each child view in turn; the id of the first missing one is reported
        var id = CommonR.id.progress_bar
        val progressBar = ViewBindings.findChildViewById(view, id) as ProgressBar?
        if (progressBar != null) {
            // The root layout goes into HeaderBinding in both the first and third places, so
            // binding.root and binding.container refer to it.
            val container = view as ConstraintLayout
            id = CommonR.id.side_image
            val sideImage = ViewBindings.findChildViewById(view, id) as ImageView?
            if (sideImage != null) {
                id = CommonR.id.sub_title
                val subTitle = ViewBindings.findChildViewById(view, id) as TextView?
                if (subTitle != null) {
                    return HeaderViewHolder(
                        HeaderBinding(container, progressBar, container, sideImage, subTitle)
                    )
                }
            }
        }
        // id was updated before each lookup, so it names the first missing view; if only sub_title
        // is absent, its resource name is reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    inner class HeaderViewHolder(private val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder so that each bind can restore it after an over-100 row has
         * swapped in the gradient, since holders are reused across rows.
         */
        private val defaultProgressDrawable = binding.progressBar.progressDrawable
        fun bind(item: DisplayData) {
            item.apply {
                binding.container.visibility = View.VISIBLE
                // A null or blank imageUrl clears and hides the image.
                if (!imageUrl.isNullOrBlank()) {
                    // The request is tied to the ImageView, so a new load replaces the earlier one
                    // for a reused row.
                    Glide.with(binding.sideImage).load(imageUrl).dontAnimate().into(binding.sideImage)
                    binding.sideImage.visibility = View.VISIBLE
                } else {
                    // Clearing cancels any pending load from the row's earlier item, so an old
                    // image cannot land on a row that has no image.
                    Glide.with(binding.sideImage).clear(binding.sideImage)
                    binding.sideImage.visibility = View.GONE
                }
                // Clamps to 0..100: 150 shows 100 with the gradient drawable, -5 shows 0. A null
                // percentage shows 0.
                binding.progressBar.progressDrawable = defaultProgressDrawable
                (progressBarPercentage ?: 0).let {
                    if (it > 100) {
                        binding.progressBar.progress =100
                        // The drawable is loaded with no theme.
                        binding.progressBar.progressDrawable = binding.root.context.resources.getDrawable(R.drawable.bg_gradient_blue_magenta_pill_l_r,null)
                    }
                    else if (it >= 0) {
                        binding.progressBar.progress =it
                    }
                    else {
                        binding.progressBar.progress =0
                    }
                }
                // Set on every bind, so a reused row never keeps an earlier subtitle.
                binding.subTitle.text = descriptionText
            }
        }
    }
}
