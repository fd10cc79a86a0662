/*
 * Success state carrying the inbox messages that the fragment shows in its list.
 */
package com.alsabex.selfcare.ui.notification.market

import com.clevertap.android.sdk.inbox.CTInboxMessage

class LoadedState(val list: ArrayList<CTInboxMessage>) : MarketState()
