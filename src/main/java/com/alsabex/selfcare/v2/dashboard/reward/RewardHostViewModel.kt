package com.alsabex.selfcare.v2.dashboard.reward

import ui.state.BaseEventViewModel

/** The rewards screen's own view model; the tabs load their lists through RewardViewModel. */
class RewardHostViewModel : BaseEventViewModel<RewardEvent>()
