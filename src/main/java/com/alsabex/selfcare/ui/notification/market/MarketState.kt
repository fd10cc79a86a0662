package com.alsabex.selfcare.ui.notification.market

/**
 * Sealed root for screen states; the fragment handles only LoadedState.
 */
sealed class MarketState
