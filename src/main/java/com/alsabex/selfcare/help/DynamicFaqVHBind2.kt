/*
 * Click callback that passes the item and the holder's current position to the adapter's
 * onItemClick, if one is set.
 */
package com.alsabex.selfcare.help

import com.alsabex.selfcare.help.data.HelpResponse

private class DynamicFaqVHBind2(
  private val adapter: DynamicFaqsAdapter,
  private val item: HelpResponse.Item,
  private val holder: DynamicFaqVH
) : () -> Unit {
  override fun invoke() {
    adapter.onItemClick?.invoke(item, holder.bindingAdapterPosition)
  }
}
