package com.alsabex.selfcare.ui.shop.activation

/**
 * Whether the activation ran out: enabled shows the expired dialog, otherwise the open dialogs
 * just close.
 */
class ActivationState(val enabled: Boolean) : NavigationAction()
