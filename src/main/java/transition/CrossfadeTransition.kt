/*
 * Builds a CrossfadeDrawable from the image view's current drawable and the request's new one,
 * then hands it to the target.
 */
package transition

import coil.request.e_2
import coil.request.k_2
import coil.request.u_2
import drawable.CrossfadeDrawable
import app.image.DrawableTarget
import app.image.ImageViewDrawable

/**
 * A [Transition] that cross fades from the target's current drawable
 * to the drawable of the request.
 */
class CrossfadeTransition @JvmOverloads constructor(
    private val target: TransitionTarget,
    private val request: k_2,
    private val durationMillis: Int = 100,
    private val crossfade: Boolean = false
) : Transition {
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // Create a new CrossfadeDrawable.
        val oldDrawable = (target as ImageViewDrawable).imageView.drawable
        val newDrawable = request.a()
        // The fifth argument is true for every non-u_2 request, and for a u_2 request only when
        // its g is false.
        val drawable = CrossfadeDrawable(oldDrawable, newDrawable, request.b().C, durationMillis,
            request !is u_2 || !request.g, crossfade)
        // Only u_2 and e_2 requests pass the drawable to the target; for other requests it is
        // built but not shown.
        if(request is u_2) (target as DrawableTarget).updateDrawable(drawable)
        else if (request is e_2) (target as DrawableTarget).updateDrawable(drawable)

    }
}
