/*
 * Lists the user's TelcoInfo lines in a RecyclerView and tracks which row is selected. Callers
 * fill the public items list and must notify the adapter themselves. Each holder keeps a reference
 * to this adapter, reads selectedPosition when it binds and passes the adapter to the row's click
 * listener. The onItemClick callback is only stored here; it is never called in this class.
 */
package com.alsabex.selfcare.v2.numberSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.R
import com.google.android.material.card.MaterialCardView
import databinding.MultilineSelectionListItemBinding
import ui.binding.ViewBindingViewHolder

class MultiLineAdapter(
  val onItemClick: ((Pair<TelcoInfo, Int>) -> Unit)? = null,
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * A mutable list that callers clear and refill in place, followed by a notify call.
   */
  val items: ArrayList<TelcoInfo> = ArrayList()
  /**
   * Starts at NO_POSITION (-1), so no row is outlined until a position is set.
   */
  var selectedPosition = RecyclerView.NO_POSITION
  override fun getItemCount() = items.size

  /**
   * The cast holds because onCreateViewHolder creates every holder as a MultiLineViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewBindingViewHolder).bind(position, items[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.multiline_selection_list_item, parent, false)

    // Fails with the resource name of a required view that the layout lacks
    fun missingView(id: Int): Nothing = throw NullPointerException(
      "Missing required view with ID: " + view.resources.getResourceName(id)
    )

    // The icon is only checked for presence; it is not kept in the binding.
    ViewBindings.findChildViewById<View>(view, R.id.ivNetworkIcon) as ImageView? ?: missingView(R.id.ivNetworkIcon)
    val card = view as MaterialCardView
    val tvName = ViewBindings.findChildViewById<View>(view, R.id.tvName) as TextView? ?: missingView(R.id.tvName)
    val tvNumber = ViewBindings.findChildViewById<View>(view, R.id.tvNumber) as TextView? ?: missingView(R.id.tvNumber)
    // The card view is passed for two of the binding's arguments.
    val binding = MultilineSelectionListItemBinding(tvName, tvNumber, card, card)
    // The holder gets the adapter so it can read selectedPosition and hand the adapter to the
    // click listener.
    return MultiLineViewHolder(this, binding)
  }
}
