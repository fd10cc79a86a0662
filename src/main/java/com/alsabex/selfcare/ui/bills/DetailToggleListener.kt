/*
 * Relabels a show/hide toggle once an expand or collapse animation ends. It reads the details
 * list's visibility at that moment instead of tracking state itself, so whatever runs the
 * animation must have set that visibility by the time it ends.
 */
package com.alsabex.selfcare.ui.bills

import android.animation.Animator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import app.listeners.EmptyAnimatorListener

/**
 * mode picks the wording: MODE_CURRENT_BILLS_TYPE uses the detail strings, and any other value
 * uses the breakdown strings.
 */
class DetailToggleListener(
    val detailsView: RecyclerView,
    val toggleText: TextView,
    val mode: Int
) : EmptyAnimatorListener() {

    companion object {
        const val MODE_CURRENT_BILLS_TYPE = 0
    }

    override fun onAnimationEnd(animator: Animator)
    {
        when (mode) {
            MODE_CURRENT_BILLS_TYPE -> {
                // Only VISIBLE counts as shown; INVISIBLE and GONE both get the show text and the
                // expand-more arrow.
                if (detailsView.visibility == View.VISIBLE) {
                    toggleText.text = getLocalizedString("bill_hide_detail")
                    // The relative setter takes start, top, end, bottom, and 0 means no drawable,
                    // so only the end side gets the arrow, which sits on the left under
                    // right-to-left layouts.
                    toggleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_expand_less_blue_24dp,
                        0
                    )
                } else {
                    toggleText.text = getLocalizedString("bill_show_detail")
                    toggleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_expand_more_blue_24dp,
                        0
                    )
                }
            }
            else -> {
                if (detailsView.visibility == View.VISIBLE) {
                    toggleText.text = getLocalizedString("bill_hide_breakdown")
                    toggleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_expand_less_blue_24dp,
                        0
                    )
                } else {
                    toggleText.text = getLocalizedString("bill_show_breakdown")
                    toggleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_expand_more_blue_24dp,
                        0
                    )
                }
            }
        }
    }
}
