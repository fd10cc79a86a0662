/*
 * Click callback that passes the item and the bindingAdapterPosition read at click time to the
 * adapter's onItemClick.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpSectionItems

private class HelpSupportVHBind2(
  private val adapter: HelpSectionAdapter,
  private val item: HelpSectionItems,
  private val holder: HelpSupportVH
) : () -> Unit {
  override fun invoke() {
    adapter.onItemClick(item, holder.bindingAdapterPosition)
  }
}
