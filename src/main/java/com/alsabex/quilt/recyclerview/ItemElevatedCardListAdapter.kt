/*
 * Renders CardItem entries as elevated cards with four optional parts: a Glide-loaded left icon, a
 * title, a nested list of highlighted texts, and a deeplink text. Tapping the deeplink text runs
 * the card's action through the Repository delegate. ProgressViewHolder keeps a reference to this
 * adapter so the click handler can reach that delegate. Each part is hidden first and shown only
 * when the item supplies it, so recycled rows never keep the previous card's content.
 */
package com.alsabex.quilt.recyclerview

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ElevatedCardBinding
import app.data.repository.Repository
import app.feedback.model2.CardItem
import com.bumptech.glide.Glide
import com.alsabex.quilt.android.R
import com.alsabex.quilt.utils.throttleClicks

class ItemElevatedCardListAdapter(private val delegate: Repository) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<CardItem> =
        listOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ProgressViewHolder).binding.run {
            // Hidden before the null check so a recycled row without leftIconUrl does not show the
            // old icon; a failed load shows ic_loading_error.
            leftIconImageView.visibility = GONE

            item.leftIconUrl?.let { icon ->
                leftIconImageView.run {
                    visibility = VISIBLE
                    Glide.with(this)
                        .load(icon)
                        .error(R.drawable.ic_loading_error)
                        .into(this)
                }
            }

            when (item.title) {
                null -> tvTitle.visibility = GONE
                else -> {
                    tvTitle.visibility = VISIBLE
                    tvTitle.text = item.title
                }
            }

            highlightedCard.visibility = GONE
            highlightedCardView.visibility = GONE
            item.highlightedCard?.texts?.let {
                highlightedCard.visibility = VISIBLE
                highlightedCardView.visibility = VISIBLE
                // A fresh TextAdapter and LinearLayoutManager are built on each bind, so the
                // nested list never carries texts from the previous card.
                val adapter = TextAdapter()
                highlightedCard.layoutManager = LinearLayoutManager(
                    root.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                highlightedCard.adapter = adapter
                adapter.items = it
                adapter.notifyDataSetChanged()
            }

            deeplinkTextTitle.visibility = GONE
            // Drops the old listener so a recycled row whose item has no action cannot fire the
            // previous card's action.
            deeplinkTextTitle.setOnClickListener(null)
            item.deeplinkTextTitle?.let {
                deeplinkTextTitle.visibility = VISIBLE
                deeplinkTextTitle.text = it
                item.action?.let { action ->
                    // click handler helper taking a plain callback
                    throttleClicks(deeplinkTextTitle) {
                        holder.adapter.delegate.performAction(action)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.quilt_comp_tile_elevated_card_item, parent, false)

        val binding = ElevatedCardBinding.bind(itemView)
        return ProgressViewHolder(this, binding)
    }

}
