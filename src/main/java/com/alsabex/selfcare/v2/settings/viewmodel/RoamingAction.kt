/*
 * Sealed root of the roaming actions that RoamingViewModel.handleAction dispatches on.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

sealed class RoamingAction
