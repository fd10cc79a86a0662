/*
 * Zero-argument callback that passes the stored button to the optional view listener; a null
 * listener makes invoking it do nothing.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.Button

internal class AddOnImageTileClickAction(
        private val clickListener: ((View) -> Unit)?,
        private val button: Button
) : Function0<Unit> {
    override fun invoke() {
        clickListener?.invoke(button)
    }
}
