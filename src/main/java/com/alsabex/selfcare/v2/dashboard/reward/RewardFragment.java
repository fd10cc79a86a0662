/*
 * An empty final subclass of BaseEventViewModel that adds no members.
 */
package com.alsabex.selfcare.v2.dashboard.reward;

import ui.state.BaseEventViewModel;

public final class RewardFragment extends BaseEventViewModel {
}
