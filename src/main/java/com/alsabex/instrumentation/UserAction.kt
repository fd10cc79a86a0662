/*
 * Six user action kinds; declaration order fixes each constant's ordinal.
 */
package com.alsabex.instrumentation

enum class UserAction {
    CLICK,
    VIEW_LOADED,
    VERIFICATION_SUCCEED,
    EVENT_SUCCESS,
    EVENT_FAILED,
    BROWSE
}
