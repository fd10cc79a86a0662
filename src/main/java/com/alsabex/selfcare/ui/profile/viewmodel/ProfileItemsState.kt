package com.alsabex.selfcare.ui.profile.viewmodel

import app.util.pair.IntPair

/**
 * Items are IntPair values, held in the order given.
 */
public class ProfileItemsState(public final val items: List<IntPair>) : ProfileUiState()
