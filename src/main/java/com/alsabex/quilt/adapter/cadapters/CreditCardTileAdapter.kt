/*
 * Renders a Flag item as a credit-card tile. bind fills a title, a card-number line and two images
 * from the Flag's data, and sends taps on the root to TileCreditCardClickAction. createBinding
 * turns the inflated layout into a CreditCardBinding by looking up each child view. createBinding
 * must have run for the holder before bind, because bind casts the holder's binding to
 * CreditCardBinding.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import databinding.CreditCardBinding
import app.data.repository.Repository
import app.feedback.model2.Flag
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class CreditCardTileAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_tile_credit_card

    override fun matches(item: Any): Boolean = item is Flag

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        // matches admits only Flag, so bind expects one here; any other item, or a holder that is
        // not a BindingViewHolder, fails at these casts with ClassCastException. Null data leaves
        // both texts null.
        val data = (item as Flag).data
        holder.binding.run {
            this as CreditCardBinding
            title.text = data?.title?.localize()
            cardNumber.text = data?.description?.localize()
            delegate.requestManager.load(data?.cardIcon).into(cardImage)
            // The nav icon names R.drawable.ic_edit_icon as its error image; the card icon load
            // names none.
            delegate.requestManager.load(data?.navIcon).error(R.drawable.ic_edit_icon).into(navArrow)
            // The click action receives the whole Flag, not just its data.
            throttleClicks(root, TileCreditCardClickAction(this@CreditCardTileAdapter, item))
        }
    }

    // Looks up every required child view; fails with the missing view's resource name.
    override fun createBinding(view: View): ViewBinding {
        // id is reassigned before each lookup, so when one fails it still holds that view's ID;
        // for example, if ivCard is found but ivNavArrow is missing, the error reports
        // ivNavArrow's resource name.
        var id = R.id.ivCard
        val cardImage = ViewBindings.findChildViewById(view, id) as ImageView?
        if (cardImage != null) {
            id = R.id.ivNavArrow
            val navArrow = ViewBindings.findChildViewById(view, id) as ImageView?
            if (navArrow != null) {
                id = R.id.tvCardNo
                val cardNumber = ViewBindings.findChildViewById(view, id) as TextView?
                if (cardNumber != null) {
                    id = R.id.tvTitle
                    val title = ViewBindings.findChildViewById(view, id) as TextView?
                    if (title != null) {
                        return CreditCardBinding(view as ConstraintLayout, cardImage, navArrow, cardNumber, title)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
