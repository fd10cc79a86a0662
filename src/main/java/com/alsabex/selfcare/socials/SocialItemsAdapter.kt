/*
 * Adapter that shows each SocialItem as an icon with a localized title and reports taps through
 * onSocialItemClicked. socialItems is a public var that the dialog replaces wholesale, and the
 * dialog must then call notifyDataSetChanged itself. onCreateViewHolder builds the row binding by
 * hand, and onBindViewHolder casts holders back to SocialItemViewHolder.
 */
package com.alsabex.selfcare.socials

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.R
import databinding.ItemSocialContactBinding
import model.SocialItem

class SocialItemsAdapter(
    var socialItems: List<SocialItem> = ArrayList(),
    val onSocialItemClicked: (SocialItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Follows whichever list is currently assigned, so it changes as soon as socialItems is
     * replaced.
     */
    override fun getItemCount(): Int = socialItems.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This works only because onCreateViewHolder creates nothing but SocialItemViewHolder; any
        // other holder type would throw ClassCastException.
        val holderLocal = holder as SocialItemViewHolder
        val data = socialItems[position]
        with((holderLocal.binding as ItemSocialContactBinding)) {

            // The placeholder icon stays visible until Glide finishes loading the item's icon.
            Glide.with(ivSocial).load(data.icon_url).placeholder(R.drawable.ic_more_icon)
                .into(ivSocial)
            tvTitle.text = data.title.localize()

            // The listener is set again on every bind, so a recycled row reports its current item
            // rather than the one it first showed.
            root.setOnClickListener { holderLocal.adapter.onSocialItemClicked(data) }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(com.alsabex.commonui.android.R.layout.item_social_contact, parent, false)

        // id of the view currently looked up, reported if it is missing
        var missingId = com.alsabex.commonui.android.R.id.ivSocial
        // Same pattern as the dialog: missingId is updated before each lookup, so the error names
        // the first view that was not found.
        val ivSocial = ViewBindings.findChildViewById<View>(itemView, missingId) as ImageView?
        if (ivSocial != null) {
            missingId = com.alsabex.commonui.android.R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<View>(itemView, missingId) as TextView?
            if (tvTitle != null) {
                return SocialItemViewHolder(
                    this, ItemSocialContactBinding(
                        itemView as FrameLayout,
                        ivSocial,
                        tvTitle
                    )
                )
            }
        }
        // Reached only when ivSocial or tvTitle could not be found.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
