/*
 * Fills, once at class initialization, a table indexed by NotificationModel2.Type ordinal whose
 * values 1 to 18 are the case numbers a switch over that type branches on, in the order the
 * constants are listed below. The table is public and static, so every reader shares one array,
 * and the final field is assigned once, at the end of the static block.
 */
package com.alsabex.selfcare.ui.notification;

import com.alsabex.selfcare.data.model.notification.NotificationModel2;

// Maps enum ordinals to switch case labels.
public abstract class NotificationTypeSwitchMap {
    /**
     * Readers index it with a Type's ordinal(); a value of 0 means that constant has no case here.
     */
    public static final int[] $SwitchMap$com$circles$selfcare$data$model$notification$NotificationModel2$Type;

    static {
        // The length follows values(), so every ordinal is a valid index; with 20 constants, for
        // example, the two not listed below would keep 0.
        int[] mapping = new int[NotificationModel2.Type.values().length];
        // Each store sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError only for that line, leaving its slot 0 while the rest still fill.
        try {
            mapping[NotificationModel2.Type.BONUS_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.DATA_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.BOOST_ADDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PLAN_DATA_CHANGED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PLAN_SMS_CHANGED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PLAN_CALLS_CHANGED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PLUS_ADDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PLUS_REMOVED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.AUTO_PAYMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.ROAM_WARNING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.CAP_ROAMING_DATA.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PERSONAL_INFO_UPDATED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.SPHERE_TOPUP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.TEXT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PLUS_FREE_ADDED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PLUS_FREE_EXPIRE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.PROMOTION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationModel2.Type.INVALID.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all stores, so it never holds a partly filled table.
        $SwitchMap$com$circles$selfcare$data$model$notification$NotificationModel2$Type = mapping;
    }
}
