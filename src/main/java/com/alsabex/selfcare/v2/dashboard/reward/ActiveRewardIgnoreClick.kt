/*
 * Reward click handler with an empty body, so clicks have no effect.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.v2.dashboard.reward.model.Reward

internal object ActiveRewardIgnoreClick : (Reward) -> Unit {

    override fun invoke(p1: Reward) {
    }
}
