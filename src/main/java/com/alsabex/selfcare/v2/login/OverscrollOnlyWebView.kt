/*
 * A WebView that lets a parent SwipeRefreshLayout refresh only after a downward pull at the top
 * edge. Touches go to a swipe detector: any swipe that isn't down disables the refresh layout, and
 * a vertical overscroll clamp after a down swipe enables it again. The detector and the parent are
 * set up in onAttachedToWindow, so touch handling relies on the view being attached first.
 */
package com.alsabex.selfcare.v2.login

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsabex.commonui.views.SwipeDirectionListener.Direction
import app.widgets.SwipeGestureDetector

class OverscrollOnlyWebView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyle : Int = 0 )
    : WebView(context, attrs, defStyle) {

    private lateinit var gestureDetector : GestureDetector

    var uri : Uri? = null

    var srlParent : SwipeRefreshLayout? = null

    /**
     * This starts as true, so a top clamp before any swipe can still turn refreshing on.
     */
    var pulledDown = true

    /**
     * Returning true marks the view as a text editor, so web form fields can bring up the soft
     * keyboard.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isFocusable = true
        isFocusableInTouchMode = true

        srlParent = parent as? SwipeRefreshLayout

        gestureDetector = GestureDetector(context, SwipeGestureDetector { direction ->
            when (direction) {
                Direction.Down -> {
                    pulledDown = true
                }
                else -> {
                    pulledDown = false
                    srlParent?.isEnabled = false
                }
            }
            false
        })
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        if (clampedY && pulledDown) {
            // Only the clamp at the top or bottom edge matters; the isEnabled check avoids setting
            // a value that is already set.
            if (srlParent?.isEnabled != true) {
                srlParent?.isEnabled = true
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // The detector only observes events; the WebView still handles each one, so scrolling and
        // taps work as usual.
        return super.onTouchEvent(event)
    }
}
