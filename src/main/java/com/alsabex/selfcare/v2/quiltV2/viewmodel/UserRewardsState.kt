package com.alsabex.selfcare.v2.quiltV2.viewmodel

/**
 * Sealed, so its subclasses must sit in this module and package.
 */
sealed class UserRewardsState
