/*
 * Shows a Chart item as a notification banner, with bind filling the description and tinting the
 * card from the item's data. matches admits only Chart, which is the type bind casts to, and the
 * view binding is a BannerBinding made from the banner layout.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.BannerBinding
import app.data.repository.Repository
import app.feedback.model2.Chart
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.utils.toColor

class NotificationBannerComponentAdapter(delegate: Repository) : ComponentAdapter() {
    override fun getLayoutRes(): Int {
        return R.layout.layout_quilt_component_tile_notification_banner
    }

    override fun createBinding(view: View): ViewBinding {
        return BannerBinding.bind(view)
    }

    override fun matches(item: Any): Boolean {
        return item is Chart
    }

    override fun bind(holder: BaseDelegateViewHolder, t: Any, itemIndex: Int) {
        val viewHolder = holder as BindingViewHolder
        val item = t as Chart
        val data = item.data
        // When the item has no data nothing is written, so the views keep the text and colour they
        // already had.
        data?.let {
            (viewHolder.binding as BannerBinding).description.text = it.description.localize()
            (viewHolder.binding as BannerBinding).card.setCardBackgroundColor(it.cardBackgroundColor.toColor())
        }
    }
}
