/*
 * Singleton UserRewardsState with no fields, so every use shares one instance.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

object NoneResult : UserRewardsState()
