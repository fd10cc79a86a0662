/*
 * Lists the line states, each paired with the exact string the server sends; SUSPENDED matches
 * "Suspend", not its own name.
 */
package com.alsabex.modules.login.api.model.user

enum class TelcoStatus(val value: String) {
    ACTIVE("Active"),
    GRACE("Grace"),
    SUSPENDED("Suspend"),
    INACTIVE("Inactive");

    companion object {
        @JvmStatic
        fun isKnownStatus(status: TelcoStatus?): Boolean = api.consent.TelcoStatusHelper.isKnownStatus(status)

        /**
         * True only for ACTIVE; GRACE, SUSPENDED and INACTIVE all give false.
         */
        @JvmStatic
        fun isActive(status: TelcoStatus): Boolean = status == ACTIVE
    }
}
