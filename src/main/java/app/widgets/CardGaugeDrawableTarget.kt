/*
 * Glide target that places a loaded drawable at the right end of a gauge view's title, and puts
 * the placeholder there instead when the load is cleared.
 */
package app.widgets

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alsabex.commonui.views.BaseCardGaugeView

class CardGaugeDrawableTarget(private val tooltipContainer: BaseCardGaugeView) :
        CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        // The old resource is dropped here because Glide may reuse it once the request is cleared.
        tooltipContainer.views.title.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                placeholder,
                /* bottom = */ null
        )
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        tooltipContainer.views.title.setCompoundDrawablesWithIntrinsicBounds(
                null,
                /* top = */ null,
                resource,
                /* bottom = */ null
        )
    }
}
