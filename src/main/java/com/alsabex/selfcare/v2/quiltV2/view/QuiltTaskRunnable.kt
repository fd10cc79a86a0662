/*
 * Defers either a smooth list scroll or a CES analytics event as a Runnable, reading both
 * constructor arguments by position according to kind.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.view.animation.AccelerateDecelerateInterpolator
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Keys
import com.alsabex.instrumentation.clevertap.Owner

/** Runs a deferred task picked by [kind]: 0 scrolls a quilt list, any other value tracks a CES event. */
class QuiltTaskRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> scrollList()
            else -> trackCesEvent()
        }
    }

    private fun scrollList() {
        val fragment = first as QuiltV2Fragment
        // A non-Int second fails at this cast and a null one at the !! below; the list scrolls
        // vertically by that many pixels over 200 ms.
        val position = second as Int?
        fragment.binding.recyclerList.smoothScrollBy(0, position!!, AccelerateDecelerateInterpolator(), 200)
    }

    private fun trackCesEvent() {
        val eventType = first as String
        val eventName = second as String
        val owner = Owner.MX
        val customParams = mapOf("Item Location" to "App Dashboard Load", "Item Name" to "CES")
        val properties = mutableMapOf(
            Keys.ItemType.getLabel(ClevertapUtils.context) to eventType,
            owner.getKeyValuePair(ClevertapUtils.context)
        ).apply {
            put(Keys.ItemName.getLabel(ClevertapUtils.context), eventType.toString())
            // Added last, so these fixed keys override any same-named label key above; eventType
            // fills both the item type and item name.
            putAll(customParams)
        }
        // No event is sent when cleverTap is null.
        ClevertapUtils.cleverTap?.pushEvent(eventName, properties)
    }
}
