/*
 * Keeps the CleverTap handler, instance config and Android context for later use, and on
 * construction initializes the shared reward-list state with that context.
 */
package app.clevertap;

import android.content.Context;

import analytics.CleverTapHandler;

import app.clevertap2.RewardListState;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public final class CleverTapInit implements CleverTapProvider {
    public final CleverTapInstanceConfig config;
    public final CleverTapHandler handler;
    public final Context context;

    public CleverTapInit(CleverTapHandler handler, Context context, CleverTapInstanceConfig config) {
        this.context = context;
        this.config = config;
        this.handler = handler;

        // Every construction calls this static initializer again.
        RewardListState.initialize(context);
    }
}
