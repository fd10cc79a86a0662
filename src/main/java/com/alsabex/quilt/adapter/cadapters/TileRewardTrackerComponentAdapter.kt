/*
 * Binds a Notch item into a reward-tracker tile: a localized title, a badge image loaded through
 * the repository's requestManager, an optional subtitle, an animated progress bar and a heartbeat
 * on the badge. createBinding gathers the views by id and throws on any missing one, and bind
 * casts the holder's binding back to that type. When the item has no data, bind changes nothing.
 * Each bind with data also registers a throttled click on the tile's root that carries the item
 * and this adapter.
 */
package com.alsabex.quilt.adapter.cadapters

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.TileRewardTrackerBinding
import com.alsabex.commonui.views.HeartBeatImageView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.TileRewardTracker
import com.google.android.material.card.MaterialCardView
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Notch
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileRewardTrackerComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_tile_reward_tracker
    }

    override fun matches(item: Any): Boolean {
        return item is Notch
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        item as Notch
        val binding = holder.binding as TileRewardTrackerBinding
        item.data?.let { data ->
            binding.title.text = data.title.localize()
            // Without an image, clear stops any load still aimed at the badge and the drawable is
            // removed, so neither an earlier item's picture nor a late result shows on a recycled
            // tile.
            data.rewardImage?.let {
                delegate
                    .requestManager
                    .load(it)
                    .dontAnimate()
                    .into(binding.badgeImage)
            } ?: run {
                delegate.requestManager.clear(binding.badgeImage)
                binding.badgeImage.setImageDrawable(null)
            }
            // A null progressionText leaves the subtitle as an earlier bind set it.
            data.progressionText?.let {
                binding.subtitle.text = it.localize()
            }
            // Given one value, the animator runs from the bar's current progress to
            // progressionValue in 500 ms. setAutoCancel(true) cancels a running animator on the
            // same bar and property, so a quick rebind starts from where the last one stopped.
            ObjectAnimator.ofInt(binding.progressBar, "progress", data.progressionValue).apply {
                setAutoCancel(true)
                duration = 500L
                interpolator = FastOutSlowInInterpolator()
                start()
            }

            // The heartbeat runs for Unclaimed status only; other statuses end it after the current
            // beat, so a recycled badge stops.
            if (data.status === TileRewardTracker.Status.Unclaimed) {
                binding.badgeImage.startHeartBeat()
            } else {
                binding.badgeImage.isBeating = false
            }
            throttleClicks(binding.root, RewardTrackerClick(item, this))
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Each lookup throws NullPointerException naming the missing id, so a layout that lacks a
        // view fails when the holder is created.
        val ivBadge = run {
            val id = R.id.ivBadge
            ViewBindings.findChildViewById(view, id) as HeartBeatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Only checked for presence; the binding does not keep it.
        val materialCardView = run {
            val id = R.id.materialCardView
            ViewBindings.findChildViewById(view, id) as MaterialCardView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val progressBar = run {
            val id = R.id.pbProgress
            ViewBindings.findChildViewById(view, id) as ProgressBar?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val tvSubtitle = run {
            val id = R.id.tvSubtitle
            ViewBindings.findChildViewById(view, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val tvTitle = run {
            val id = R.id.tvTitle
            ViewBindings.findChildViewById(view, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
        return TileRewardTrackerBinding(view as ConstraintLayout, ivBadge, progressBar, tvSubtitle, tvTitle)
    }

}
