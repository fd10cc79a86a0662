package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.v2.dashboard.reward.model.Reward

/** The active rewards, for the active tab. */
class ActiveRewardListState(val activeRewards: List<Reward>)

/** The active tab has no rewards. */
object ActiveRewardListEmpty

/** The past rewards, for the past tab. */
class PastRewardListState(val pastRewards: List<Reward>)

/** The past tab has no rewards. */
object PastRewardListEmpty

/** The same states under the names RewardViewModelRewardsHandler posts them by. */
typealias ActiveRewardsState = ActiveRewardListState
typealias EmptyRewardsState = ActiveRewardListEmpty
typealias PastRewardsState = PastRewardListState
typealias LoadingRewardsState = PastRewardListEmpty

/** Whether an added code is being sent. */
class AddPromoCodeProcessingState(val processing: Boolean)

/** The rewards the added code gave. */
class AddPromoCodeSuccessState(val response: Any)

/** Adding the code failed. */
class AddPromoCodeErrorState(val error: Throwable)

/** The added code gave rewards. */
class RewardMessageText(val text: String)

/** The added code was refused as invalid. */
object ErrorRewardsState
