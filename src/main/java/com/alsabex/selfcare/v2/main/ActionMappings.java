/*
 * Builds two static int tables, filled once when the class is initialised, that turn enum
 * constants into small case numbers: one for payment popup actions and one for toggle actions.
 * Each table is sized to its enum's constant count, so any constant's ordinal is a valid index. A
 * lookup such as table[x.ordinal()] yields the assigned number, or 0 for a constant that was given
 * none.
 */
package com.alsabex.selfcare.v2.main;

import com.alsabex.api.model.common.Action;
import com.alsabex.api.model.common.actions.Toggle;

/** Ordinal lookup tables for switches over payment popup and toggle actions. */
public abstract class ActionMappings {
    public static final int[] $SwitchMap$com$circles$api$model$common$Action$PaymentPopup$PopupAction;
    public static final int[] $SwitchMap$com$circles$api$model$common$actions$Toggle$Actions;

    static {
        int[] popupActions = new int[Action.PaymentPopup.PopupAction.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // leaves only that slot at 0 instead of failing class initialisation.
        try {
            popupActions[Action.PaymentPopup.PopupAction.OUTSTANDING_BILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            popupActions[Action.PaymentPopup.PopupAction.CREDIT_CAP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$circles$api$model$common$Action$PaymentPopup$PopupAction = popupActions;
        // Toggle numbers run 1 to 8 in listed order; for example, DISABLE_PUSH_PREFERENCE maps to
        // 4 whatever its ordinal is.
        int[] toggleActions = new int[Toggle.Actions.values().length];
        try {
            toggleActions[Toggle.Actions.ENABLE_EMAIL_PREFERENCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleActions[Toggle.Actions.DISABLE_EMAIL_PREFERENCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleActions[Toggle.Actions.ENABLE_PUSH_PREFERENCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleActions[Toggle.Actions.DISABLE_PUSH_PREFERENCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleActions[Toggle.Actions.ENABLE_SMS_PREFERENCE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleActions[Toggle.Actions.DISABLE_SMS_PREFERENCE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleActions[Toggle.Actions.DATA_ANALYTICS_ENABLE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            toggleActions[Toggle.Actions.DATA_ANALYTICS_DISABLE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$circles$api$model$common$actions$Toggle$Actions = toggleActions;
    }
}
