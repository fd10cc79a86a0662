/*
 * Base type for navigation results the view model posts.
 */
package com.alsabex.selfcare.ui.shop.activation

sealed class NavigationAction
