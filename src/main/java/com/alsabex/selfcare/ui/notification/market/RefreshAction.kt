/*
 * The single action that makes the view model reload the inbox messages.
 */
package com.alsabex.selfcare.ui.notification.market

object RefreshAction : MarketAction()
