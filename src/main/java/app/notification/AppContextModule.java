/*
 * PlaybackDispatcher built from a Context and NotificationServices; it declares no fields or
 * methods of its own.
 */
package app.notification;

import android.content.Context;

import playback.PlaybackDispatcher;

import app.services.NotificationServices;

public final class AppContextModule implements PlaybackDispatcher {
    public AppContextModule(Context context, NotificationServices services) {
        context.getApplicationContext();
    }
}
