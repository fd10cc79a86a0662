/*
 * Renders a floating treasure button and an optional ribbon button from a widget's first
 * CardComponent and first Ribbon. The card supplies an image loaded with Glide, a background color
 * and a notification count badge, and the ribbon supplies a button title and action. The stub is
 * inflated on the first render and found by its inflated id afterwards, so later renders reuse the
 * same view.
 */
package com.alsabex.quilt.repo.model.widgets

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import app.feedback.model2.CardComponent
import app.feedback.model2.Ribbon
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.android.R
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import actions.ActionHandler
import androidx.core.content.ContextCompat
import com.alsabex.quilt.utils.throttleClicks

class BottomStickyFloating : Widget() {
    override fun render(
        parent: View,
        actionHandler: ActionHandler?,
        extras: Bundle?,
        viewModel: BaseQuiltViewModel?
    ) {
        val cardInfo: CardComponent? = components.filterIsInstance<CardComponent>().firstOrNull()
        val ribbon: Ribbon? = components.filterIsInstance<Ribbon>().firstOrNull()
        // With neither component there is nothing to show, and the stub stays uninflated.
        if (cardInfo == null && ribbon == null) return

        // Once the stub has been inflated it is gone, so fall back to the inflated layout
        val bottomSticky =
            parent.findViewById<ViewStub>(R.id.stubTreasure)?.inflate()
                ?: parent.findViewById<View>(R.id.stubTreasureInflated)

        if (cardInfo != null) {
            val listenButton = bottomSticky.findViewById<FloatingActionButton>(
                R.id.listen_button
            )
            val textCount = bottomSticky.findViewById<TextView>(R.id.textOne)
            val treasure = cardInfo.data

            listenButton.isVisible = true
            textCount.isVisible = true

            // Glide's request is tied to the inflated view, and the treasure icon is shown until
            // the image has loaded.
            Glide.with(bottomSticky)
                .load(treasure.imageUrl)
                .placeholder(R.drawable.ic_treasure)
                .into(listenButton)

            throttleClicks(listenButton) {
                actionHandler?.handleAction(cardInfo.action, null)
            }

            // A color that Color.parseColor rejects, such as abc, throws and falls back to the
            // resource color, while #FF8800 parses and tints the button.
            val color: Int = try {
                val `_color` =
                    Color.parseColor(treasure.backgroundColor)
                `_color`
            } catch (e: Exception) {
                ContextCompat.getColor(bottomSticky.context, R.color.circlesSeconday_03)
            }
            listenButton.backgroundTintList = ColorStateList.valueOf(color)
            // The count text is always set, but the badge stays visible only for a count above
            // zero: 3 shows the badge, while 0 hides it even though it was made visible above.
            treasure.notificationCount.let {
                textCount.text = it.toString().localize()
                textCount.isVisible = it > 0
            }
        }

        // Missing ribbon data hides the button; a null ribbon leaves the button as the layout or
        // an earlier render left it.
        if (ribbon != null) {
            val button = bottomSticky.findViewById<Button>(R.id.button)
            if (ribbon.data != null) {
                button.text = ribbon.data?.title?.localize()
                button.visibility = View.VISIBLE
                throttleClicks(button) {
                    actionHandler?.handleAction(ribbon.action, extras)
                }
            } else {
                button.visibility = View.GONE
            }
        }
    }
}
