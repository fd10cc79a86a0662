/*
 * Renders a Pill as a title above a horizontally scrolling list of its cards. The cards go to
 * RedeemCardAdapter along with the repository and a CardsWithFormBindHandler built from this
 * adapter, the binding and the view holder. createBinding builds the typed binding from the
 * inflated layout, and bind later casts the holder's binding back to that same type, so the two
 * must agree.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.CardsImageTextVerticalWithFormBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.RedeemCardAdapter
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Pill
import app.data.repository.Repository
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class CardsImageTextVerticalWithFormComponentAdapter(
    val delegate: Repository,
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_cards_image_text_vertical_with_form

    override fun matches(item: Any): Boolean {
        return item is Pill
    }

    /**
     * Expects an item that passed matches and a holder whose binding came from createBinding; any
     * other type fails the casts. Each bind attaches a fresh layout manager and card adapter, so a
     * recycled row drops the previous item's list.
     */
    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        val card = (item as Pill).data
        val binding = (viewHolder as BindingViewHolder).binding as CardsImageTextVerticalWithFormBinding

        binding.titleText.text = card?.title?.localize()

        val layoutManager = LinearLayoutManager(viewHolder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.layoutManager = layoutManager

        // A null data or a null card list gives an empty horizontal list instead of a failure.
        val documentItems = item.data?.cards ?: emptyList()
        // A tapped card runs its action, which may be null, and shows its form components.
        binding.recycler.adapter = RedeemCardAdapter(documentItems, delegate, CardsWithFormBindHandler(this, binding, viewHolder))
    }

    /**
     * Checks the views in the order formRecycler, recycler, titleText, and the exception names
     * only the first one missing. The root must be a ConstraintLayout or the cast throws.
     */
    override fun createBinding(view: View): ViewBinding {
        val formRecycler = ViewBindings.findChildViewById(view, R.id.formRecycler) as RecyclerView?
        val recycler = ViewBindings.findChildViewById(view, R.id.recycler) as RecyclerView?
        val titleText = ViewBindings.findChildViewById(view, R.id.titleText) as TextView?
        val id =
            when {
                formRecycler == null -> R.id.formRecycler
                recycler == null -> R.id.recycler
                titleText == null -> R.id.titleText

                else -> return CardsImageTextVerticalWithFormBinding(
                    view as ConstraintLayout,
                    formRecycler,
                    recycler,
                    titleText,
                )
            }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
