package app.widgets

import android.graphics.drawable.Drawable
import target.c_2
import com.alsabex.commonui.views.BaseCardGaugeView

class CardGaugeDrawableTarget(private val view: BaseCardGaugeView) :
        c_2<Drawable>() {
    /**
     * Both overrides put the drawable in the right slot of the label at its intrinsic size,
     * leaving the other three slots empty.
     */
    override fun k(placeholder: Drawable?) {
        view.views.labelTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                placeholder,
                /* bottom = */ null
        )
    }

    override fun e(resource: Drawable) {
        view.views.labelTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                /* top = */ null,
                resource,
                /* bottom = */ null
        )
    }
}
