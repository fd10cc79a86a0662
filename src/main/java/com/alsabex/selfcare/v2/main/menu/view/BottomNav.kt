/*
 * A bottom navigation bar that keeps its own list of menu items, selects an item from code with
 * optional arguments, forwards selections to a MenuListener and works out a centre point and
 * radius for each item. selectMenuItem stores the arguments in pendingArgs and then sets
 * selectedItemId, which fires the listener installed by setMenuClickListener. That listener passes
 * pendingArgs on and clears them, so setMenuClickListener must be called first or the arguments
 * are never delivered.
 */
package com.alsabex.selfcare.v2.main.menu.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.alsabex.fbrc.ExploreRC
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.main.MainNavigationBinder
import com.google.android.material.bottomnavigation.BottomNavigationView
import menu.BottomMenuItem
import menu.MenuListener
import menu.screen

class BottomNav @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    companion object {
        const val DEFAULT_ITEM_ID = 0
    }

    var menuListener: MenuListener? = null
    private var pendingArgs: Bundle? = null
    val menuItems = mutableListOf<BottomMenuItem>()
    /**
     * Ten density-independent pixels rounded to the nearest pixel, e.g. density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    private val marginPx = (10f * context.resources.displayMetrics.density + 0.5f).toInt()

    private val coordinateCache = mutableMapOf<Int, Triple<Int, Int, Float>>()
    private val exploreRC: ExploreRC by lazy { FirebaseHelper.create(ExploreRC::class.java) }

    /**
     * Only items whose id matches get the bundle and become selected; a null id selects nothing.
     */
    fun selectMenuItem(itemId: Int?, bundle: Bundle?) {
        for (menuItem in menuItems) {
            if (itemId != null && menuItem.itemId == itemId) {
                pendingArgs = bundle
                selectedItemId = menuItem.itemId
            }
        }
    }

    /**
     * Maps each item id to (x, y, radius); empty when no listener is set or there are no items,
     * and the listener must be a MainNavigationBinder for the cast to succeed.
     */
    fun getMenuItemsCoordinates(): Map<Int, Triple<Int, Int, Float>> {
        val buttonsMap = mutableMapOf<Int, Triple<Int, Int, Float>>()

        if (menuListener != null) {
            val mainNavInstance = menuListener as MainNavigationBinder
            val top = mainNavInstance.bottomNav.findViewById<RelativeLayout>(R.id.main_container).height - mainNavInstance.secondaryBottomNav.height

            // Only the second element of the pair is used, so yAdjusted is just top as a float.
            val yAdjusted = Pair(mainNavInstance.secondaryBottomNav.x, top.toFloat()).second

            // Get item coordinates
            menuItems.forEachIndexed { index, menuItem ->
                val unit = this.width.minus(marginPx.times(2)).div(menuItems.size)
                // Width minus both margins is split evenly in integer steps; with width 1000,
                // marginPx 20 and 4 items, unit is 240 and index 1 gets x = 240 + 20 + 120 = 380.
                val x = index.times(unit).plus(marginPx).plus(unit.div(2))
                val y = this.height.div(2) + yAdjusted
                val radius = this.height.div(2).plus(marginPx).toFloat()

                buttonsMap[menuItem.itemId] = Triple(x, y.toInt(), radius)
            }
        }

        return buttonsMap
    }

    fun setMenuClickListener(listener: MenuListener) {
        menuListener = listener
        setOnItemSelectedListener { item ->
            menuItems.find { it.itemId == item.itemId }?.let {
                // The last argument tells whether the tapped id equals selectedItemId when the
                // callback runs; an id not in menuItems returns false, so the view does not select
                // it.
                listener.onSectionSelected(it.screen, item.itemId, pendingArgs, item.itemId == selectedItemId)
                pendingArgs = null
                true
            } ?: false
        }
    }
}
