package com.alsabex.commonui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.widgets.HeartBeatAnimatorListener

/**
 * An image that beats: it grows by [scaleDelta] and shrinks back over [beatDuration] each, then
 * waits [beatDelay] before the next beat, until [isBeating] is turned off. The cycle is run by
 * HeartBeatAnimatorListener: the grow's listener shrinks, the shrink's listener waits and grows.
 */
class HeartBeatImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var isBeating = false
    val beatDelay = 800L
    val beatDuration = 200L
    val scaleDelta = 0.15f
    val scaleUpListener = HeartBeatAnimatorListener(this, 1)
    val scaleDownListener = HeartBeatAnimatorListener(this, 0)

    fun startHeartBeat() {
        if (isBeating) return
        isBeating = true
        animate().scaleXBy(scaleDelta).scaleYBy(scaleDelta).setDuration(beatDuration).setListener(scaleUpListener)
    }
}
