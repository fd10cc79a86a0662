/*
 * Binds an ActivityCard to a summary tile. Four text fields come from the card's title, subtitle,
 * price and status text, the status label is colored by the card's status, and the date goes in
 * the footer. Taps anywhere on the card are throttled and handed to TileActivityCardClick along
 * with this adapter and the card. createBinding builds the CardSummaryBinding that bind casts back
 * to, so both sides must use the same binding type.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.binding.CardSummaryBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import androidx.core.content.ContextCompat
import app.feedback.model2.ActivityCard
import app.data.repository.Repository
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileActivityCardComponentAdapter(
    val delegate: Repository,
) : ComponentAdapter() {
    override fun getLayoutRes() = R.layout.quilt_comp_tile_activity_card

    override fun matches(item: Any) = item is ActivityCard

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        val card = (item as ActivityCard)
        val binding = (viewHolder as BindingViewHolder).binding as CardSummaryBinding

        // Views and fields do not line up by name: valueView gets the title, captionView the
        // subtitle, titleView the price and subtitleView the status text.
        binding.valueView.text = card.data?.title?.localize()
        binding.captionView.text = card.data?.subtitle?.localize()
        binding.titleView.text = card.data?.price?.localize()
        binding.subtitleView.text = card.data?.statusText?.localize()

        // The status is lowercased before it is compared with each StatusEnum constant's toString,
        // so a match needs that string in lowercase. A null status matches no branch.
        val statusText = card.data?.status?.lowercase()
        // Only the first matching branch applies. When none matches, the label keeps the color the
        // view already has.
        when {
            statusText == StatusEnum.SUCCESS.toString() ->
                binding.subtitleView.setTextColor(
                    ContextCompat.getColor(binding.subtitleView.context, R.color.statusSuccess),
                )
            // Pending and both refund states share the pending color.
            statusText == StatusEnum.PENDING.toString() ||
                statusText == StatusEnum.PARTIAL_REFUND.toString() ||
                statusText == StatusEnum.FULL_REFUND.toString() ->
                binding.subtitleView.setTextColor(
                    ContextCompat.getColor(binding.subtitleView.context, R.color.statusPending),
                )
            statusText == StatusEnum.CREATED.toString() ->
                binding.subtitleView.setTextColor(
                    ContextCompat.getColor(binding.subtitleView.context, R.color.statusCreated),
                )
            statusText == StatusEnum.FAILED.toString() ->
                binding.subtitleView.setTextColor(
                    ContextCompat.getColor(binding.subtitleView.context, R.color.statusFailed),
                )
        }

        binding.footerView.text = card.data?.transactionDate?.localize()
        // The card's action is passed to handleAction. The tap target is the entire root view.
        throttleClicks(binding.root, TileActivityCardClick(this, card))
    }

    /**
     * Every lookup must succeed before the binding is built. The when tests them in the listed
     * order, and the first missing id is the one named in the exception. The root must be a
     * MaterialCardView, and that root fills the first two binding arguments.
     */
    override fun createBinding(view: View): ViewBinding {
        val rootView = view as MaterialCardView
        val btnUnsubscribe = ViewBindings.findChildViewById(view, R.id.btnUnsubscribe) as Button?
        val hRule = ViewBindings.findChildViewById(view, R.id.hRule) as MaterialDivider?
        val priceView = ViewBindings.findChildViewById(view, R.id.tvPrice) as TextView?
        val statusView = ViewBindings.findChildViewById(view, R.id.tvStatus) as TextView?
        val subtitleView = ViewBindings.findChildViewById(view, R.id.tvSubtitle) as TextView?
        val titleView = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
        val transactionDateView = ViewBindings.findChildViewById(view, R.id.tvTransactionDate) as TextView?
        val id =
            when {
                btnUnsubscribe == null -> R.id.btnUnsubscribe
                hRule == null -> R.id.hRule
                priceView == null -> R.id.tvPrice
                statusView == null -> R.id.tvStatus
                subtitleView == null -> R.id.tvSubtitle
                titleView == null -> R.id.tvTitle
                transactionDateView == null -> R.id.tvTransactionDate
                else -> return CardSummaryBinding(
                    rootView, rootView, priceView, statusView,
                    subtitleView, titleView, transactionDateView,
                )
            }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
