/*
 * Click callback that forwards the item and the holder's current adapter position to the adapter's
 * onItemClick.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpSectionItems

private class HelpSettingsVHBind1(
  private val adapter: HelpSectionAdapter,
  private val item: HelpSectionItems,
  private val holder: HelpSettingsVH
) : () -> Unit {
  override fun invoke() {
    adapter.onItemClick(item, holder.bindingAdapterPosition)
  }
}
