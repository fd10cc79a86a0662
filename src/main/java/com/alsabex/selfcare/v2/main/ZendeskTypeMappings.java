/*
 * Fills one static table on class initialisation that maps each listed Type constant's ordinal to
 * a case number: Article 1, Category 2, LiveChat 3, and 0 for any other constant.
 */
package com.alsabex.selfcare.v2.main;

import com.alsabex.api.model.common.actions.Zendesk;

/** Ordinal lookup table for switches over {@link Zendesk.Type}. */
public abstract class ZendeskTypeMappings {
    public static final int[] $SwitchMap$com$circles$api$model$common$actions$Zendesk$Type;

    static {
        int[] zendeskTypes = new int[Zendesk.Type.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught so its slot stays
        // 0 and loading continues.
        try {
            zendeskTypes[Zendesk.Type.Article.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            zendeskTypes[Zendesk.Type.Category.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            zendeskTypes[Zendesk.Type.LiveChat.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$circles$api$model$common$actions$Zendesk$Type = zendeskTypes;
    }
}
