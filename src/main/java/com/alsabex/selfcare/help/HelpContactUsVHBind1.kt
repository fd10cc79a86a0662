/*
 * Click callback sending the item and the position read at click time, possibly
 * RecyclerView.NO_POSITION, to onItemClick.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpSectionItems

private class HelpContactUsVHBind1(
  private val adapter: HelpSectionAdapter,
  private val item: HelpSectionItems,
  private val holder: HelpContactUsVH
) : () -> Unit {
  override fun invoke() {
    adapter.onItemClick(item, holder.bindingAdapterPosition)
  }
}
