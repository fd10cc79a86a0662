/*
 * Bound Android service: onBind returns one binder, created with the service instance and given
 * that instance, to every binding client.
 */
package com.mellano.iot.mobile.esim.sdk.lpa;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.AcceptJsonInterceptor;

public class LpaActivationCodeService extends Service {
    public static final int defaultFlag = 0;
    public final AcceptJsonInterceptor binder = new AcceptJsonInterceptor(this);

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }
}
