/*
 * Click callback that forwards the item and the holder's bindingAdapterPosition, read at click
 * time, to the adapter's onItemClick.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpSectionItems

private class HelpFeaturedVHBind1(
  private val adapter: HelpSectionAdapter,
  private val item: HelpSectionItems,
  private val holder: HelpFeaturedVH
) : () -> Unit {
  override fun invoke() {
    adapter.onItemClick(item, holder.bindingAdapterPosition)
  }
}
