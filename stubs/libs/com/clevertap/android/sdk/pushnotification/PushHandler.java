// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only.
// Pushes handed to the SDK and the registered tokens are kept in memory; nothing is rendered.
package com.clevertap.android.sdk.pushnotification;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PushHandler {
    public final MessageHandler messageHandler = new MessageHandler();
    public final TokenRegistry tokenRegistry = new TokenRegistry();

    public MessageHandler getMessageHandler() {
        return messageHandler;
    }

    public TokenRegistry getTokenRegistry() {
        return tokenRegistry;
    }

    public static class MessageHandler {
        public final List<Bundle> handled = new ArrayList<>();

        public synchronized boolean handle(Bundle extras) {
            return handled.add(new Bundle(extras));
        }
    }

    public static class TokenRegistry {
        public final Map<PushConstants.PushType, String> tokens = new EnumMap<>(PushConstants.PushType.class);

        public synchronized void register(PushConstants.PushType type, String token) {
            tokens.put(type, token);
        }
    }
}
