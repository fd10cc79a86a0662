package com.alsabex.selfcare.v2.quiltV2.viewmodel

/**
 * Abstract rather than sealed, so the Java AutoRenewalSuccess can extend it.
 */
abstract class UserRewardsState
