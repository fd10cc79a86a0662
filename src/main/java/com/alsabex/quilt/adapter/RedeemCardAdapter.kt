/*
 * Lays out info cards as equal-width tiles that share the screen width, with a stroke marking the
 * selected card. A click hands the card to onClick, then moves the selection to that position and
 * rebinds every row, so the old and the new selection both redraw their stroke.
 */
package com.alsabex.quilt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R
import databinding.PastRewardListState
import app.feedback.model2.InfoCard2
import app.data.repository.Repository

class RedeemCardAdapter(

    private val itemList: List<InfoCard2>,
    private val delegate: Repository,
    private val onClick: (InfoCard2) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the card drawn with a stroke; the first card counts as selected until another is
     * clicked.
     */
    var selectedPosition = 0


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CardViewHolder
        val displayMetrics = holder.itemView.context.resources.displayMetrics
        // Takes 32dp and 16dp off the screen width and splits the rest evenly. For example, 1080px
        // at density 3 gives 1080 - 96 - 48 = 936, and 936 / 3 cards = 312px each. With no cards,
        // binding never runs.
        val itemWidth = (displayMetrics.widthPixels - (32 * displayMetrics.density).toInt() - (16 * displayMetrics.density).toInt()) / itemList.size
         with(holder.binding) {
             root.layoutParams.width= itemWidth
             // A stroke of 4 marks the selected card, and every other card gets 0 so a reused
             // holder loses an old stroke.
             root.strokeWidth = if (selectedPosition == position) 4 else 0
             val item = itemList[position]
             textTitle.text = item.title.localize()
             delegate.requestManager.load(item.image).clone().into(bannerImage)


             item.formComponents?.getOrNull(1)?.action?.data?.textChanged

         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.quilt_comp_cards_image_text_vertical_with_form_cardview_item,
                parent,
                false
            )
        // onClick receives the item before selectedPosition changes, and only then are all rows
        // rebound.
        return CardViewHolder(
            this,
            PastRewardListState.bind(view),
            onClick = { index ->
                onClick(itemList[index])
                selectedPosition=index
                notifyDataSetChanged()
            }
        )
    }



}
