@file:JvmName("y0_2")

package androidx.navigation

import android.view.View

/**
 * Returns the [NavController] set on [view] or on the nearest ancestor view that has one.
 */
public fun a(view: View): NavController {
    // Walks up from [view] through each parent that is itself a View, and the first tag found
    // wins.
    return generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavController }
        .firstOrNull()
        ?: throw IllegalStateException("View $view does not have a NavController set")
}
