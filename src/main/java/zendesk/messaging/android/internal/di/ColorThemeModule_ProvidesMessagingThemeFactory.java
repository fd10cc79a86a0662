/*
 * Supplies a MessagingTheme by pulling a feature flag manager, context, messaging settings, dark
 * user colours and light user colours from five providers. It passes them to
 * ColorThemeModule.providesMessagingTheme and runs the result through p1_2.p before returning it.
 * Each get builds a new theme and does not cache it.
 */
package zendesk.messaging.android.internal.di;

import android.content.Context;

import app.feedback.util.p1_2;

import om.b_2;

import yn.a_2;

import zendesk.android.messaging.model.MessagingSettings;
import zendesk.android.messaging.model.UserColors;
import zendesk.core.android.internal.app.FeatureFlagManager;
import zendesk.messaging.android.internal.model.MessagingTheme;

public final class ColorThemeModule_ProvidesMessagingThemeFactory implements b_2 {
    private final a_2 contextProvider;
    private final a_2 featureFlagManagerProvider;
    private final ColorThemeModule module;
    private final a_2 messagingSettingsProvider;
    private final a_2 userDarkColorsProvider;
    private final a_2 userLightColorsProvider;

    /**
     * The parameter order is flags, context, settings, dark colours, light colours; callers must
     * keep that order.
     */
    public ColorThemeModule_ProvidesMessagingThemeFactory(ColorThemeModule colorThemeModule, a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5) {
        this.module = colorThemeModule;
        this.featureFlagManagerProvider = provider;
        this.contextProvider = provider2;
        this.messagingSettingsProvider = provider3;
        this.userDarkColorsProvider = provider4;
        this.userLightColorsProvider = provider5;
    }

    public static ColorThemeModule_ProvidesMessagingThemeFactory create(ColorThemeModule colorThemeModule, a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5) {
        return new ColorThemeModule_ProvidesMessagingThemeFactory(colorThemeModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Callable without a factory instance. The dark colours come before the light colours in both
     * the parameters and the module call.
     */
    public static MessagingTheme providesMessagingTheme(ColorThemeModule colorThemeModule, FeatureFlagManager featureFlagManager, Context context, MessagingSettings messagingSettings, UserColors userColors, UserColors userColors2) {
        MessagingTheme messagingTheme = colorThemeModule.providesMessagingTheme(featureFlagManager, context, messagingSettings, userColors, userColors2);
        p1_2.p(messagingTheme);
        return messagingTheme;
    }

    @Override
    public MessagingTheme get() {
        // Each provider's value is cast when get runs, so a provider with the wrong type raises
        // ClassCastException here, not at construction.
        return providesMessagingTheme(this.module, (FeatureFlagManager) this.featureFlagManagerProvider.get(), (Context) this.contextProvider.get(), (MessagingSettings) this.messagingSettingsProvider.get(), (UserColors) this.userDarkColorsProvider.get(), (UserColors) this.userLightColorsProvider.get());
    }
}
