/*
 * Relays a tap to the holder's onClickListener, as it stands when the tap happens.
 */
package com.alsabex.quilt.adapter.cadapters

internal class TileDataUsageGaugeClick(
    private val holder: TileButtonHolder
) : () -> Unit {
    override fun invoke() {
        holder.onClickListener.invoke()
    }
}
