/*
 * One item with a required sliceText; topText defaults to null, icon to 0 and color to 0x1.
 */
package app.widgets

data class Item(
    val topText: String? = null,
    val sliceText: String,
    val icon: Int = 0,
    val color: Int = 0x1,
)
