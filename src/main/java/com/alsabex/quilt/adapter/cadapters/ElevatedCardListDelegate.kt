/*
 * Binds a TileElevatedCardListComponent into a card that holds a vertical nested list and has a
 * stroke colour. createBinding wraps the inflated view as a PlanDetailBinding, and bind casts back
 * to it, so both rely on matches having picked this item type.
 */
package com.alsabex.quilt.adapter.cadapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PlanDetailBinding
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.recyclerview.ItemElevatedCardListAdapter
import androidx.viewbinding.ViewBinding
import app.feedback.model2.TileElevatedCardListComponent
import app.data.repository.Repository

class ElevatedCardListDelegate(private val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_component_elevated_card_list
    }

    override fun matches(item: Any): Boolean {
        return item is TileElevatedCardListComponent
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        item as TileElevatedCardListComponent
        item.data?.details?.let { items ->
            val list = ItemElevatedCardListAdapter(delegate)
            holder.binding.run {
                this as PlanDetailBinding
                widgetList.layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                widgetList.adapter = list
            }
            list.items = items
            list.notifyDataSetChanged()
        }
        item.data?.strokeColor?.let {
            holder.binding.run {
                this as PlanDetailBinding
                planDetailCard.apply {
                    // The stored value has no leading '#', so "1E88E5" becomes "#1E88E5"; a string
                    // parseColor can't read throws IllegalArgumentException.
                    strokeColor = Color.parseColor("#$it")
                }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return PlanDetailBinding.bind(view)
    }

}
