/*
 * Immutable value describing one bottom-menu entry: its order, ids, title, icon and layout
 * resource.
 */
package menu

data class BottomMenu(
    val order: Int,
    val itemId: Int,
    val title: String,
    val icon: Int,
    val widgetId: String,
    val menuLayoutRes: Int
)
