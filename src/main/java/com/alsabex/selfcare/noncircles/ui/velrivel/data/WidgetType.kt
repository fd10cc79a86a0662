/*
 * Lists widget kinds, each with a type string, and on class load maps each string to its constant.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.data

enum class WidgetType(private val type: String) {
    UNHANDLED_WIDGET("unhandled"),
    CAROUSEL("carousel")
    ;

    companion object {
        private val mapping = mutableMapOf<String, WidgetType>()
        init {
            values().forEach {
                mapping[it.type] = it
            }
        }
    }
}
