/*
 * Slides each newly appearing RecyclerView item in with an overshoot, offset by 36dp converted to
 * pixels, and reports the animation as finished once the view's property animation ends.
 */
package com.alsabex.selfcare.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator that runs a custom animation when an item appears.
 */
class AppearAnimator(context: Context) : DefaultItemAnimator() {

  private val offset: Int = UiUtils.dpToPx(36f, context)

  override fun animateAppearance(holder: RecyclerView.ViewHolder, prevData: ItemHolderInfo?,
      newData: ItemHolderInfo): Boolean {
    val view = holder.itemView
    AnimationUtils2.slideInWithOvershoot(view, holder.getAdapterPosition(), offset)
    view.animate().setListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // Clears the listener so it cannot fire again for a later animation on this reused view.
        view.animate().setListener(null)
        dispatchAnimationFinished(holder)
      }
    })
    return true
  }
}
