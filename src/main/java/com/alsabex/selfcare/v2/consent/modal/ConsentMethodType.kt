package com.alsabex.selfcare.v2.consent.modal

/**
 * Specifies whether the consent method is implicit or explicit (CHECKBOX )
 */
enum class ConsentMethodType(val state: String) {
    /**
     * Each state string is identical to its constant's name.
     */
    IMPLICIT("IMPLICIT"),
    CHECKBOX("CHECKBOX")
}
