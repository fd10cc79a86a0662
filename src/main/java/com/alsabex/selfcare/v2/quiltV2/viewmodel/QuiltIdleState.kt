/*
 * Stateless singleton UserRewardsState; as an object, every reference is one shared instance.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

object QuiltIdleState : UserRewardsState()
