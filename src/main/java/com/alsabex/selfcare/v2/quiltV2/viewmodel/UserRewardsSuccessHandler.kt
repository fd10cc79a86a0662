/*
 * Posts the fetched voucher rewards as a success result and ends the status flow by setting
 * statusList to false.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.selfcare.v2.dashboard.reward.model.UserRewards

internal class UserRewardsSuccessHandler(private val viewModel: ProductBottomSheetViewModel) : (UserRewards) -> Unit {
    override fun invoke(userRewards: UserRewards) {
        viewModel.postSuccess(UserRewardsSuccess(userRewards))
        viewModel.mutableStatusList.value = false
    }
}
