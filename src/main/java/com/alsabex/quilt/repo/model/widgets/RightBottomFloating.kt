/*
 * Shows the first CardComponent as a floating button with an image, a background tint and a count
 * badge. The treasure stub is inflated on the first render, and the already inflated view is
 * reused after that. Glide then loads the image, and a throttled tap is wired with the action
 * handler and the component. Tint and badge come from the component's data.
 */
package com.alsabex.quilt.repo.model.widgets

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.ColorInt
import app.feedback.model2.CardComponent
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import action.ActionHandler
import com.alsabex.quilt.utils.throttleClicks

class RightBottomFloating : Widget() {
    override fun render(
        parent: View,
        actionHandler: ActionHandler?,
        bundle: Bundle?,
        baseQuiltViewModel: BaseQuiltViewModel?
    ) {
        components.let { components ->
            components.filterIsInstance<CardComponent>().firstOrNull()?.let { sparkComponent: CardComponent ->
                val treasureViewStub = parent.findViewById<ViewStub>(R.id.stubTreasure)
                // Inflating removes the stub from the hierarchy, so later renders get null here
                // and fall back to the inflated view's ID.
                val treasureView = treasureViewStub?.inflate() ?: run {
                    parent.findViewById<View>(R.id.stubTreasureInflated)
                }

                val floatingActionButton = treasureView.findViewById<FloatingActionButton>(R.id.listen_button)
                val textView = treasureView.findViewById<TextView>(R.id.textOne)

                // ic_treasure is shown until the image at imageUrl has loaded.
                Glide
                    .with(treasureView)
                    .load(sparkComponent.data.imageUrl)
                    .placeholder(R.drawable.ic_treasure)
                    .into(floatingActionButton)

                throttleClicks(floatingActionButton, RightBottomFloatingTap(actionHandler, sparkComponent))
                // parseColor throws on a malformed string such as "#12345", and those fall back to
                // the circlesSeconday_03 color resource.
                @ColorInt val colorInt =

                    try {Color.parseColor(sparkComponent.data.backgroundColor)
                    } catch (_: Exception) {
                        treasureView.context.getColor(R.color.circlesSeconday_03)
                    }

                floatingActionButton.backgroundTintList = ColorStateList.valueOf(colorInt)

                textView.text = sparkComponent.data.notificationCount.toString().localize()
                // The badge is hidden for zero or negative counts, so 3 shows the localized "3"
                // and 0 hides it.
                textView.visibility = if (sparkComponent.data.notificationCount > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
