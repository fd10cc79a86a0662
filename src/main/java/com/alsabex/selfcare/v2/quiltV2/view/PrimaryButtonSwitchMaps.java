/*
 * Fills, once at class initialization, an int table indexed by PrimaryButtonUiState ordinal:
 * Loading gets 1, SubscribeEnabled 2, Default 3, SubscribeDisabled 4 and UnSubscribeEnabled 5.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel$PrimaryButtonUiState;

/** Ordinal lookup table for switches over primary button states. */
public abstract class PrimaryButtonSwitchMaps {
    public static final int[] $SwitchMap$com$circles$selfcare$v2$quiltV2$viewmodel$ProductBottomSheetViewModel$PrimaryButtonUiState;

    static {
        // The table has one slot per constant; any slot not assigned below stays 0, which matches
        // none of the numbers 1 to 5.
        int[] uiStates = new int[ProductBottomSheetViewModel$PrimaryButtonUiState.values().length];
        try {
            // Each try covers one constant, so if that constant is missing at run time only its
            // slot stays 0. For example, if Loading had ordinal 2, uiStates[2] would become 1.
            uiStates[ProductBottomSheetViewModel$PrimaryButtonUiState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            uiStates[ProductBottomSheetViewModel$PrimaryButtonUiState.SubscribeEnabled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            uiStates[ProductBottomSheetViewModel$PrimaryButtonUiState.Default.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            uiStates[ProductBottomSheetViewModel$PrimaryButtonUiState.SubscribeDisabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            uiStates[ProductBottomSheetViewModel$PrimaryButtonUiState.UnSubscribeEnabled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$circles$selfcare$v2$quiltV2$viewmodel$ProductBottomSheetViewModel$PrimaryButtonUiState = uiStates;
    }
}
