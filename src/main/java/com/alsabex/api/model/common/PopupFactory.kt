/*
 * Builds a popup that shows an optional title and the given message as its subtitle, with one
 * untitled button that carries the quit action.
 */
package com.alsabex.api.model.common

object PopupFactory {

    fun buildQuitPopup(title: String?, message: String): Action.Popup {
        return Action.Popup(
            button = Action.Button(
                action = Action("quit", null),
                title = null
            ),
            textButton = null,
            title = title,
            subtitle = message,
            description = null
        )
    }
}
