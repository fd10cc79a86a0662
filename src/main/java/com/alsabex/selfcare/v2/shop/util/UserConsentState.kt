/*
 * Consent decisions, each carrying a fixed integer code from 0 to 2.
 */
package com.alsabex.selfcare.v2.shop.util

enum class UserConsentState(val state: Int) {
    Undefined(0), Denied(1), Approved(2)
}
