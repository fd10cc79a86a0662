/*
 * Builds two separate ordinal-to-number tables at class initialization, one for
 * ProductPopup.Button.Type and one for PrimaryButtonUiState. The second uses the same numbers as
 * PrimaryButtonSwitchMaps, so both tables give a state the same value.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import com.alsabex.api.model.shop.ProductPopup;
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel$PrimaryButtonUiState;

/** Ordinal lookup tables for switches over popup button types and primary button states. */
public abstract class ProductPopupSwitchMaps {
    public static final int[] $SwitchMap$com$circles$api$model$shop$ProductPopup$Button$Type;
    public static final int[] $SwitchMap$com$circles$selfcare$v2$quiltV2$viewmodel$ProductBottomSheetViewModel$PrimaryButtonUiState;

    static {
        // SUBSCRIBE maps to 1, SUBSCRIBE_AND_REDIRECT to 2 and UNSUBSCRIBE to 3; any other Type
        // constant keeps slot value 0.
        int[] buttonTypes = new int[ProductPopup.Button.Type.values().length];
        try {
            // A NoSuchFieldError for one constant is swallowed, so the rest of this table, and the
            // second table, still get filled; the failed slot stays 0.
            buttonTypes[ProductPopup.Button.Type.SUBSCRIBE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[ProductPopup.Button.Type.SUBSCRIBE_AND_REDIRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[ProductPopup.Button.Type.UNSUBSCRIBE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$circles$api$model$shop$ProductPopup$Button$Type = buttonTypes;
        // This array is sized from its own enum's values(), independent of the Type table's
        // length.
        int[] uiStates = new int[ProductBottomSheetViewModel$PrimaryButtonUiState.values().length];
        try {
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
