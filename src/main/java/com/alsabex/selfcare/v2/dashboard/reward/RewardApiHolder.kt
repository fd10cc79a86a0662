/*
 * Holds a RewardsApi instance and exposes it unchanged as a read-only property.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.core.api.RewardsApi

class RewardApiHolder(rewardsApi: RewardsApi) {

    val rewardsApi = rewardsApi
}
