/*
 * Base type for the actions the activation view model accepts.
 */
package com.alsabex.selfcare.ui.shop.activation

sealed class ActivationAction
