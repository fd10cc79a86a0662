package com.alsabex.selfcare.util

import android.content.Context
import androidx.recyclerview.widget.n1_2
import androidx.recyclerview.widget.n2_2
import androidx.recyclerview.widget.s_2

/**
 * Item animator that runs a custom animation when an item appears.
 */
class AppearAnimator(context: Context) : s_2() {

  /**
   * The slide distance is 36dp, converted to pixels once using the density of the given context.
   */
  private val offset: Int = UiUtils.dpToPx(36f, context)

  override fun animateAppearance(holder: n2_2, prevData: n1_2?,
      newData: n1_2): Boolean {
    val view = holder.itemView
    AnimationUtils.slideInWithOvershoot(view, holder.getAdapterPosition(), offset)
    return true
  }
}
