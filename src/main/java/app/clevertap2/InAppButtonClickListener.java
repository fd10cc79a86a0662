/*
 * Handles a click on one button of an in-app dialog, chosen by the index fixed when the listener
 * is built. For that button it builds a Bundle with the notification's wzrk_id and the button's
 * wzrk_c2a value. It passes the Bundle to the activity's listener from C() when there is one, then
 * takes one follow-up action: B with the button's URL, E with a value, or z with the Bundle. Only
 * index 0 checks the notification's e0 flag, and only indexes 0 and 1 check for an "rfp" action.
 */
package app.clevertap2;

import android.content.DialogInterface;
import android.os.Bundle;

import com.clevertap.android.sdk.InAppNotificationActivity;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import com.clevertap.android.sdk.inapp.r0_2;

public final class InAppButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch and the entry of c.g that is read: 0 and 1 read their own entry,
     * and any other value reads entry 2.
     */
    public final int buttonIndex;
    public final InAppNotificationActivity activity;

    public InAppButtonClickListener(InAppNotificationActivity activity, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.buttonIndex;
        InAppNotificationActivity activity = this.activity;
        switch (index) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("wzrk_id", activity.c.i);
                // Assumes c.g holds at least one button; the same holds for entries 1 and 2 in the
                // later branches.
                bundle.putString("wzrk_c2a", ((CTInAppNotificationButton) activity.c.g.get(0)).k);
                r0_2 listener = activity.C();
                // A null listener only skips the notification; the follow-up action below still
                // runs.
                if (listener != null) {
                    listener.p(activity.c, bundle, null);
                }

                String url = ((CTInAppNotificationButton) activity.c.g.get(0)).a;
                // The checks run in order and the first match wins, so a URL takes precedence over
                // the e0 flag and the rfp action; the return keeps z from also running.
                if (url != null) {
                    activity.B(bundle, url);
                    return;
                }

                // When e0 is set, E gets the notification's own f0 rather than anything from the
                // button.
                if (activity.c.e0) {
                    activity.E(activity.c.f0);
                    return;
                }

                String callAction = ((CTInAppNotificationButton) activity.c.g.get(0)).v;
                // The match ignores case, so "RFP" also matches; a null action falls through to z.
                if (callAction != null && callAction.equalsIgnoreCase("rfp")) {
                    activity.E(((CTInAppNotificationButton) activity.c.g.get(0)).w);
                    return;
                }

                // Fallback when the button has no URL and neither the flag nor an rfp action
                // applies.
                activity.z(bundle);
                return;
            // Same order as button 0 but without the e0 check, using an if/else chain instead of
            // early returns.
            case 1:
                Bundle bundle2 = new Bundle();
                bundle2.putString("wzrk_id", activity.c.i);
                bundle2.putString("wzrk_c2a", ((CTInAppNotificationButton) activity.c.g.get(1)).k);
                r0_2 callback = activity.C();
                if (callback != null) {
                    callback.p(activity.c, bundle2, null);
                }
                String urlButton1 = ((CTInAppNotificationButton) activity.c.g.get(1)).a;
                if (urlButton1 != null) {
                    activity.B(bundle2, urlButton1);
                } else if (((CTInAppNotificationButton) activity.c.g.get(1)).v != null &&
                        ((CTInAppNotificationButton) activity.c.g.get(1)).v.equalsIgnoreCase("rfp")) {
                    activity.E(((CTInAppNotificationButton) activity.c.g.get(1)).w);
                } else {
                    activity.z(bundle2);
                }
                break;
            // Any index other than 0 or 1, such as 5 or -1, lands here and reads entry 2; this
            // branch has no rfp check.
            default:
                Bundle bundle3 = new Bundle();
                bundle3.putString("wzrk_id", activity.c.i);
                bundle3.putString("wzrk_c2a", ((CTInAppNotificationButton) activity.c.g.get(2)).k);
                r0_2 callback2 = activity.C();
                if (callback2 != null) {
                    callback2.p(activity.c, bundle3, null);
                }
                String urlButton2 = ((CTInAppNotificationButton) activity.c.g.get(2)).a;
                if (urlButton2 != null) {
                    activity.B(bundle3, urlButton2);
                } else {
                    activity.z(bundle3);
                }
        }
    }
}
