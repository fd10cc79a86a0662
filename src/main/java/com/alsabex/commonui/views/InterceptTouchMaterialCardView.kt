package com.alsabex.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView

/**
 * A card that takes every touch itself: its children (such as a list of rows) never receive them,
 * so a tap anywhere on the card is the card's own click.
 */
class InterceptTouchMaterialCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
