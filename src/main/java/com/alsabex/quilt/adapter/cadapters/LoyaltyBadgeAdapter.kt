/*
 * Binds a Ledger's data into a progress card with optional badge and reward images, title, reward
 * and progress texts, an animated progress bar, a completion check, and an enabled state that
 * follows the claim status. createBinding builds the ProgressCardBinding from the inflated layout,
 * and bind casts the holder's binding back to that type, so the holder must come from this
 * adapter. The Repository passed in supplies the image loader through requestManager. Each bind
 * also sets an ActionClickListener on the whole item view, replacing any earlier listener.
 */
package com.alsabex.quilt.adapter.cadapters

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.TileProgressTracker.Status
import app.binding.ProgressCardBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Ledger
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class LoyaltyBadgeAdapter(val delegate: Repository) :
    ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.item_loyalty_badge

    override fun matches(item: Any): Boolean = item is Ledger

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        (viewHolder as BindingViewHolder).apply {
            val elem = (item as Ledger)
            val data = elem.data
            with(binding as ProgressCardBinding) {
                // images
                data.tileImage?.let {
                    // Both branches set visibility because a holder can be bound again with
                    // another item, and a missing image must hide a view that an earlier item made
                    // visible.
                    primaryIcon.visibility = View.VISIBLE
                    delegate.requestManager.load(it).dontAnimate().into(primaryIcon)
                } ?: run {
                    primaryIcon.visibility = View.GONE
                }

                data.rewardImage?.let {
                    tertiaryIcon.visibility = View.VISIBLE
                    delegate.requestManager.load(it).dontAnimate().into(tertiaryIcon)
                } ?: run {
                    tertiaryIcon.visibility = View.GONE
                }
                // texts
                tertiaryText.text = data.title.localize()
                if (!data.rewardText.isNullOrEmpty()) {
                    secondaryText.text = data.rewardText.localize()
                    secondaryText.visibility = View.VISIBLE
                    // TextView keeps only one maximum-width mode, so each of these setters
                    // replaces the other. The title is limited to 12 ems only when there is no
                    // reward text and has no limit otherwise.
                    tertiaryText.maxWidth = Int.MAX_VALUE
                } else {
                    tertiaryText.maxEms = 12
                    secondaryText.visibility = View.GONE
                }
                // isNullOrEmpty hides the text for both null and empty strings, whereas the images
                // are hidden only for null.
                if (!data.progressionText.isNullOrEmpty()) {
                    primaryText.text = data.progressionText.localize()
                    primaryText.visibility = View.VISIBLE
                } else
                    primaryText.visibility = View.GONE

                // animate progress
                with(
                    ObjectAnimator
                        .ofInt(progressBar, "progress", data.progressionValue)
                        .setDuration(500)
                ) {
                    // ofInt with a single value animates from the bar's current progress, for
                    // example from 40 left by an earlier item to 80 over 500 ms. setAutoCancel
                    // stops any animator still running on the same bar and property, so quick
                    // rebinds do not run side by side.
                    setAutoCancel(true)
                    interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                    start()
                }

                // show check if its completed
                secondaryIcon.visibility =
                    if (data.progressionValue == 100)
                        // The check shows only for exactly 100; 99 or any value above 100 hides
                        // it.
                        View.VISIBLE
                    else
                        View.GONE

                // Only Status.Unclaimed enables the inner layout and the reward text; every other
                // status disables both.
                if (data.status == Status.Unclaimed) {
                    innerLayout.isEnabled = true
                    secondaryText.isEnabled = true
                } else {
                    innerLayout.isEnabled = false
                    secondaryText.isEnabled = false
                }
            }

            viewHolder.itemView.setOnClickListener(ActionClickListener(elem,this@LoyaltyBadgeAdapter))
        }
    }

    /**
     * id always holds the last ID searched, so after a failed check it names the missing view: if
     * ivReward is absent, the search stops with id = R.id.ivReward. bar1 and sp1 only have to
     * exist and are not passed to the binding. A view that is present with another type fails its
     * cast with ClassCastException.
     */
    override fun createBinding(view: View): ViewBinding {
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.bar1
        if ((ViewBindings.findChildViewById(view, id) as Barrier?) != null) {
            id = R.id.ivBadge
            val ivBadge = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivBadge != null) {
                id = R.id.ivCheck
                val ivCheck = ViewBindings.findChildViewById(view, id) as ImageView?
                if (ivCheck != null) {
                    id = R.id.ivReward
                    val ivReward = ViewBindings.findChildViewById(view, id) as ImageView?
                    if (ivReward != null) {
                        id = R.id.llClaim
                        val llClaim = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                        if (llClaim != null) {
                            id = R.id.pbProgress
                            val pbProgress = ViewBindings.findChildViewById(view, id) as ProgressBar?
                            if (pbProgress != null) {
                                id = R.id.sp1
                                if ((ViewBindings.findChildViewById(view, id) as Space?) != null) {
                                    id = R.id.tvProgress
                                    val tvProgress = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvProgress != null) {
                                        id = R.id.tvRewardVoucher
                                        val tvRewardVoucher = ViewBindings.findChildViewById(view, id) as TextView?
                                        if (tvRewardVoucher != null) {
                                            id = R.id.tvTitle
                                            val tvTitle = ViewBindings.findChildViewById(view, id) as TextView?
                                            if (tvTitle != null) {
                                                return ProgressCardBinding(
                                                    view as ConstraintLayout, ivBadge, ivCheck, ivReward,
                                                    llClaim, pbProgress, tvProgress, tvRewardVoucher, tvTitle
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
