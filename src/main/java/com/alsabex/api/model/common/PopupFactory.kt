package com.alsabex.api.model.common

object PopupFactory {

    /**
     * The only button is a "quit" action with no text. The message is shown as the subtitle.
     */
    fun buildQuitPopup(title: String?, message: String): Action.Popup {
        return Action.Popup(
            leftCta = Action.Button(
                action = Action("quit", null),
                text = null
            ),
            rightCta = null,
            title = title,
            subtitle = message,
            description = null
        )
    }
}
