/*
 * Fills one list row from an OtherItemsItem by putting its title and subtitle into two text views.
 * A tap on the card container sends an OtherFaqAction carrying that same item to the FaqViewModel.
 */
package com.alsabex.selfcare.v2.faq.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel

import support.OtherItemsItem

class FaqItemViewHolder2(adapter: FaqListAdapter, root: View) : FaqItemViewHolder(root) {

    private val cardContainer = root.findViewById<LinearLayout>(R.id.card_base_container)
    private val titleView = root.findViewById<TextView>(R.id.tvTitle)
    private val subtitleView = root.findViewById<TextView>(R.id.tvSubtitle)

    /**
     * A null item leaves the row's texts and listener as they were. An item of any other type
     * makes the cast throw.
     */
    override fun bind(item: Any?, viewModel: FaqViewModel) {
        (item as OtherItemsItem?)?.let { otherItem ->
            titleView.text = otherItem.title
            subtitleView.text = otherItem.subtitle

            // The listener captures the item from this bind, so a recycled row reports the item it
            // was last bound to.
            cardContainer.setOnClickListener {
                viewModel.handleAction(OtherFaqAction(otherItem))
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
