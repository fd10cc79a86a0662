/*
 * A LinearLayout that fills itself from a fixed bottom-sticky layout when it is built. Its
 * instrumentation starts as null and must be set by the caller.
 */
package com.alsabex.selfcare.v2.quilt.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alsabex.selfcare.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl as QuiltInstrumentation

class QuiltBottomStickyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var instrumentation: QuiltInstrumentation? = null

    init {
        // Passing this with attachToRoot true adds the inflated children straight into this view.
        LayoutInflater.from(context).inflate(R.layout.layout_quilt_legacy_widget_bottom_sticky, this, true)
    }
}
