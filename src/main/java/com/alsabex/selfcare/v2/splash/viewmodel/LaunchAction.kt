/*
 * Sealed root of the actions that callAllLaunchApi casts to and dispatches on.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

internal sealed class LaunchAction
