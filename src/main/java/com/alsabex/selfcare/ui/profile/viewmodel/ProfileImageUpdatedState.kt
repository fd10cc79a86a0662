/*
 * Singleton case of ProfileUiState that holds no fields; its identity alone is the signal.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

public object ProfileImageUpdatedState : ProfileUiState()
