package com.alsabex.selfcare.ui.profile

import app.databinding.SettingsBindingBase
import ui.binding.ViewBindingViewHolder

class ProfileSettingsViewHolder(val adapter: ProfileSettingsAdapter,
                                binding: SettingsBindingBase) :
    ViewBindingViewHolder(binding) {
  companion object {
    const val VIEW_TYPE = 0
  }

  /**
   * Items must be pairs of a string resource id for the title and the action run on row click.
   * Any other item fails the cast.
   */
  override fun bind(i: Int, item: Any?) {
    item as Pair<Int, () -> Unit>
    with(binding as SettingsBindingBase) {
      this.titleView.text = adapter.context.getString(item.first)
      this.root.setOnClickListener { item.second() }
    }
  }
}
