/*
 * Sealed base for actions the dialog sends through the view model's onAction.
 */
package com.alsabex.selfcare.v2.user.view

sealed class OttState
