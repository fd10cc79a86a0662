/*
 * Feeds a push Bundle into the bridge as either in-app or inbox data, selected by processMode.
 * Mode 0 parses wzrk_inapp and runs image-interstitial payloads through b_2.i first. It then wraps
 * the result in a one-element array under "inapp_notifs" and hands it to csBridge.m.a with
 * csBridge.f. Any other mode parses wzrk_inbox, stamps an _id, wraps it under "inbox_notifs" and
 * sends it through a new InboxHandler built from bridge fields. Errors on either path are caught
 * and only logged.
 */
package app.clevertap2;

import android.os.Bundle;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import response.InboxHandler;

public final class InAppMessageTask implements Callable {

    /**
     * 0 selects the in-app path; every other value selects the inbox path.
     */
    public final int processMode;
    public final com.clevertap.android.sdk.b_2 csBridge;
    public final Bundle payload;


    public InAppMessageTask(com.clevertap.android.sdk.b_2 bridge, Bundle bundle, int mode) {
        this.processMode = mode;
        this.csBridge = bridge;
        this.payload = bundle;
    }

    public final void processInApp() {

        switch (processMode) {
            case 0:
                try {
                    // Handle in-app (wzrk_inapp)
                    String inAppType = payload.getString("wzrk_inapp_type");
                    // A missing or malformed wzrk_inapp ends in an exception from the JSONObject
                    // constructor, which the catch below only logs.
                    String inAppJson = payload.getString("wzrk_inapp");
                    JSONObject rawInAppObj = new JSONObject(inAppJson);
                    JSONArray inAppList = new JSONArray();

                    // Calling equals on the constant means a null type goes to the else branch
                    // instead of throwing.
                    if ("image-interstitial".equals(inAppType)) {
                        JSONObject interstitialObj = com.clevertap.android.sdk.b_2.i(csBridge, rawInAppObj);
                        inAppList.put(interstitialObj);
                    } else {
                        inAppList.put(rawInAppObj);
                    }

                    JSONObject wrapper = new JSONObject();
                    wrapper.put("inapp_notifs", inAppList);
                    this.csBridge.m.a(null, wrapper, this.csBridge.f);
                } catch (Throwable t) {
                    CleverTapLogger.logError();
                }
                break;
            default:
                try {
                    // Handle inbox (wzrk_inbox)
                    payload.getString("wzrk_inbox");
                    CleverTapLogger.logInboxStart();
                    JSONObject finalObj = new JSONObject();
                    JSONArray inboxList = new JSONArray();
                    // finalObj keeps a reference to inboxList, so the object added below still
                    // appears in what is sent.
                    finalObj.put("inbox_notifs", inboxList);

                    JSONObject inboxObj = new JSONObject(payload.getString("wzrk_inbox"));
                    // The _id is the current time in whole seconds as a string, e.g. 12345678 ms
                    // gives "12345".
                    inboxObj.put("_id", String.valueOf(System.currentTimeMillis() / 1000));
                    inboxList.put(inboxObj);

                    // A fresh handler is built for every task from four bridge fields.
                    InboxHandler inboxHandler = new InboxHandler(csBridge.e, csBridge.a, csBridge.d, csBridge.g);
                    inboxHandler.send(null, finalObj, csBridge.f);
                } catch (Throwable t) {
                    CleverTapLogger.logError();
                }
                break;
        }

    }

    @Override
    public Object call() {
        switch (this.processMode) {
            case 0:
                processInApp();
                break;
            default:
                processInApp();
                break;
        }
        return null;
    }
}
