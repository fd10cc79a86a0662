/*
 * Roaming action that makes RoamingViewModel fetch the roaming country list.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

object LoadRoamingCountriesAction : RoamingAction()
