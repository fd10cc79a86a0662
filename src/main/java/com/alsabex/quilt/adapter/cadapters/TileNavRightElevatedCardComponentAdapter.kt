/*
 * Shows a Menu2 item as an elevated card with a title and description, plus a date, message, badge
 * and action button when the data has them. Tapping the card or its trailing icon runs the item's
 * own action. The button runs the action from the button data instead, and every action goes
 * through the Repository's performAction. Images load through the Repository's request manager.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ActionCardBinding
import app.data.repository.Repository
import app.feedback.model2.Menu2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.utils.throttleClicks

class TileNavRightElevatedCardComponentAdapter(val delegate: Repository) :
    ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_tile_nav_right_elevated_card
    }

    override fun createBinding(view: View): ViewBinding {
        return ActionCardBinding.bind(view)
    }

    override fun matches(item: Any): Boolean {
        return item is Menu2
    }

    override fun bind(holder: BaseDelegateViewHolder, t: Any, itemIndex: Int) {
        val viewHolder = holder as BindingViewHolder
        val item = t as Menu2
        val binding = viewHolder.binding as ActionCardBinding
        val data = item.data

        // One lambda serves both the whole card and thirdIcon, so both trigger the same item
        // action.
        val detailClick: () -> Unit = { delegate.performAction(item.action) }
        throttleClicks(binding.root, detailClick)
        binding.thirdIcon.run {
            throttleClicks(this, detailClick)
            // The trailing icon shows only when the item has an action, and the root stays
            // clickable either way.
            visibility = if (item.action != null) View.VISIBLE else View.GONE
        }

        binding.fourthText.text = data?.title?.localize()
        binding.secondText.text = data?.description?.localize()
        binding.firstText.apply {
            text = data?.date?.localize()
            // The date shows whenever it is non-null, even if empty, while the message below also
            // needs non-empty text.
            visibility = if (data?.date != null) View.VISIBLE else View.GONE
        }

        binding.thirdText.apply {
            text = data?.message?.localize()
            visibility = if (!data?.message.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        val btnData = data?.button
        binding.actionButton.run {
            text = btnData?.title?.localize()
            // The button is hidden when it has no action, so a title alone does not show it, and
            // the click handler checks the action again and does nothing when it is null.
            visibility = if (btnData?.action != null) View.VISIBLE else View.GONE
            throttleClicks(this) { btnData?.action?.let { action -> delegate.performAction(action) } }
        }

        // images
        delegate.requestManager.load(data?.image).into(binding.secondIcon)
        // A null or empty badgeUrl makes the chain null, so the elvis clears firstIcon and a
        // recycled card does not keep a badge from an earlier item.
        data?.badgeUrl?.takeIf { it.isNotEmpty() }?.let {
            delegate.requestManager.load(it).into(binding.firstIcon)
        } ?: binding.firstIcon.setImageDrawable(null)
    }
}
