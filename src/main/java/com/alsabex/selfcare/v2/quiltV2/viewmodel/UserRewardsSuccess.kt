/*
 * UserRewardsState carrying loaded UserRewards, with data-class equality and copy.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.selfcare.v2.dashboard.reward.model.UserRewards

data class UserRewardsSuccess(
    val userRewards: UserRewards
) : UserRewardsState()
