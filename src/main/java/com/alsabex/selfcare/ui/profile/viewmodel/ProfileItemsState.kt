package com.alsabex.selfcare.ui.profile.viewmodel


/**
 * Items are title-resource and click-action pairs, held in the order given.
 */
public class ProfileItemsState(public final val items: List<Pair<Int, () -> Unit>>) : ProfileUiState()
