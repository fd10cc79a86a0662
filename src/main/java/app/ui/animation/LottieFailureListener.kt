package app.ui.animation

import com.airbnb.lottie.LottieListener
import logging.Logger

/**
 * Failure listener of the slides' Lottie animations: a failed load is logged and the slide stays
 * without its animation, instead of Lottie's default of throwing.
 */
class LottieFailureListener(val type: Int) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        Logger.tag("Lottie").error(result)
    }
}
