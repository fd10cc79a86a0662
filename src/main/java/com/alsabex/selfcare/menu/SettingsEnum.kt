/*
 * Serializable settings item kinds; ordinals follow declaration order, so reordering shifts them.
 */
package com.alsabex.selfcare.menu

import java.io.Serializable

enum class SettingsEnum : Serializable{
    ROAMING_INFO,
    ABOUT_INFO,
    PARENTAL_CONTROL_ITEM,
}
