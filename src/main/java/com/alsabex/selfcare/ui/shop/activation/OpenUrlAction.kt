/*
 * Navigation result carrying the activation URL to open.
 */
package com.alsabex.selfcare.ui.shop.activation

class OpenUrlAction(
    val url: String
) : NavigationAction()
