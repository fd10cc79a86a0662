package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.v2.dashboard.reward.model.AddPromoCodeRequest

/** What the rewards screens ask their view models to do. */
sealed class RewardEvent

/** Load the rewards the user can still use. */
object LoadActiveRewards : RewardEvent()

/** Load the rewards already used or expired. */
object LoadPastRewards : RewardEvent()

/** A code was added: the rewards host reloads what depends on it. */
object LoadPartnerProductDetail : RewardEvent()

/** Adds the promo code in [request]. */
class AddPromoCodeAction(val request: AddPromoCodeRequest) : RewardEvent()
