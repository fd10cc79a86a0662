/*
 * Launch action carrying the app id that callAllLaunchApi hands to CallAllLaunchApi.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

internal class LaunchAppAction(val appId: String) : LaunchAction()
