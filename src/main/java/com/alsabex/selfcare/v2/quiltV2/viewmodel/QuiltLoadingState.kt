/*
 * Stateless singleton UserRewardsState; like the idle state, it is a single shared instance.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

object QuiltLoadingState : UserRewardsState()
