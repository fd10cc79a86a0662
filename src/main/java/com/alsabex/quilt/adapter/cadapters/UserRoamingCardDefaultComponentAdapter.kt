/*
 * Binds a Stack item into a roaming card with a title, an image, a description and an included
 * details button. createBinding resolves the four children and wraps the included layout in its
 * own PlanButtonBinding. bind casts back to UserRoamingCardBinding, fills the card only when the
 * item has data, and wires the details click only when a details button exists.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PlanButtonBinding
import binding.UserRoamingCardBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Stack
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class UserRoamingCardDefaultComponentAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_user_roaming_card_default
    }

    override fun matches(item: Any): Boolean {
        return item is Stack
    }

    override fun bind(
        holder: BaseDelegateViewHolder,
        item: Any,
        position: Int
    ) {
        holder as BindingViewHolder
        item as Stack
        // With null data nothing is changed, so the holder keeps an earlier bind's content.
        item.data?.let { data ->
            val binding = holder.binding as UserRoamingCardBinding
            binding.title.text = data.title.localize()
            // imageUrl is loaded as given, with no clear beforehand; a new load into the same view
            // replaces the request an earlier bind started.
            delegate
                .requestManager
                .load(data.imageUrl)
                .into(binding.image)
            binding.description.text =
                data.description.localize()
            // item.data here is the same value as data. Without a details button, planDetails
            // keeps the text and click listener from an earlier bind of this holder.
            item.data?.detailsButton?.let { button ->
                binding.includePlanDetails.apply {
                    planDetails.text = button.title.localize()
                    throttleClicks(
                        planDetails,
                        UserRoamingCardDefaultDetailsClick(this@UserRoamingCardDefaultComponentAdapter, button)
                    )
                }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        val description = run {
            val id = R.id.description
            ViewBindings.findChildViewById(view, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val image = run {
            val id = R.id.image
            ViewBindings.findChildViewById(view, id) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val includePlanDetails = run {
            val id = R.id.includePlanDetails
            // The include root is found as a plain View and then handed to PlanButtonBinding.bind,
            // which resolves the button's own children.
            val included = ViewBindings.findChildViewById(view, id) as View?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            PlanButtonBinding.bind(included)
        }
        val title = run {
            val id = R.id.title
            ViewBindings.findChildViewById(view, id) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return UserRoamingCardBinding(view as ConstraintLayout, description, image, includePlanDetails, title)
    }

}
