/*
 * Click callback that reads the holder's position only when clicked and hands it, with the item,
 * to onItemClick.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpSectionItems

private class HelpSearchVHBind1(
  private val adapter: HelpSectionAdapter,
  private val item: HelpSectionItems,
  private val holder: HelpSearchVH
) : () -> Unit {
  override fun invoke() {
    adapter.onItemClick(item, holder.bindingAdapterPosition)
  }
}
