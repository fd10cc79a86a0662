/*
 * Sealed base for the actions the market view model handles; RefreshAction is one of them.
 */
package com.alsabex.selfcare.ui.notification.market

sealed class MarketAction
