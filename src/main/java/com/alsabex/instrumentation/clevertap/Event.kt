/*
 * Event kinds, each bound to a string resource id; getResValue returns the raw id, leaving text
 * lookup to callers.
 */
package com.alsabex.instrumentation.clevertap

import com.alsabex.instrumentation.R

enum class Event(private val resValue: Int) {
    Activate(R.string.ct_evt_activate),
    DisplayItem(R.string.ct_evt_display_item),
    DisplayScreen(R.string.ct_evt_display_screen),
    Tap(R.string.ct_evt_tap),
    Scroll(R.string.ct_evt_scroll),
    TextEnter(R.string.ct_evt_text_enter),
    CarrierDetect(R.string.ct_evt_carrier_detect),
    /**
     * Its resource lacks the ct_evt_ prefix that every other entry uses.
     */
    AppDashboardLoad(R.string.app_dashboard_load);

    fun getResValue() = resValue
}
