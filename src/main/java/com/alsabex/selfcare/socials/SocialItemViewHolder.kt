/*
 * Row holder that keeps a reference to its adapter so bound rows can reach the adapter's click
 * callback.
 */
package com.alsabex.selfcare.socials

import com.alsabex.quilt.utils.BindingViewHolder
import databinding.ItemSocialContactBinding

class SocialItemViewHolder(
    val adapter: SocialItemsAdapter,
    binding: ItemSocialContactBinding
) : BindingViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
