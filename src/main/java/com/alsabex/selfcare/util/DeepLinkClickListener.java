/*
 * Dialog button handler that closes the dialog and then broadcasts an intent with the fixed
 * deep-link action, carrying deepLinkInfo.link in the deep_link extra. Any receiver registered for
 * that action gets it; the stored context is used only to send it.
 */
package com.alsabex.selfcare.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import api.response.Action2;

public final class DeepLinkClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Action2 deepLinkInfo;
    public final Context context;

    public DeepLinkClickListener(Action2 deepLinkInfo, Context context, int i) {
        this.mode = i;
        this.deepLinkInfo = deepLinkInfo;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                // The dismiss comes first, so the dialog is already closing when a receiver
                // reacts, and a null deepLinkInfo throws only after the dismiss.
                dialogInterface.dismiss();
                Intent intent = new Intent("mx.wimmx.att.action.DEEP_LINK_ACTION");
                intent.putExtra("deep_link", deepLinkInfo.link);
                context.sendBroadcast(intent);
                break;
            case 1:
                dialogInterface.dismiss();
                intent = new Intent("mx.wimmx.att.action.DEEP_LINK_ACTION");
                intent.putExtra("deep_link", deepLinkInfo.link);
                context.sendBroadcast(intent);
                break;
            default:
                dialogInterface.dismiss();
                intent = new Intent("mx.wimmx.att.action.DEEP_LINK_ACTION");
                intent.putExtra("deep_link", deepLinkInfo.link);
                context.sendBroadcast(intent);
                break;
        }
    }
}
