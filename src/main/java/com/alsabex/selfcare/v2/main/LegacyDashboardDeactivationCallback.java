/*
 * Reacts to a successful deactivation by running DashboardCallbacks as a Single on an I/O thread
 * and, once it emits, calling onDeactivated on the legacy dashboard activity on the main thread.
 */
package com.alsabex.selfcare.v2.main;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import logging.Forest;
import logging.Logger2;
import registration.RegistrationResponseListener;

public final class LegacyDashboardDeactivationCallback extends RegistrationResponseListener {
    public final LegacyDashboardActivity activity;

    public LegacyDashboardDeactivationCallback(LegacyDashboardActivity legacyDashboardActivity) {
        this.activity = legacyDashboardActivity;
    }

    @Override
    public final void onDeactivationSuccess() {
        Forest forest = Logger2.logger;
        forest.setTag("LegacyDashboardActivity");
        forest.debug("onDeactivationSuccess");
        CompositeDisposable compositeDisposable = this.activity.getDisposables();
        DashboardCallbacks dashboardCallbacks = new DashboardCallbacks(this.activity);
        // The work starts on an I/O thread, but the result is delivered on the main thread, so
        // onDeactivated runs there.
        Single<Boolean> observed = Single.create(dashboardCallbacks).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Whatever Boolean is emitted, true or false, onDeactivated is called.
        ConsumerSingleObserver<Boolean> consumerSingleObserver =
                new ConsumerSingleObserver<>(cleared -> this.activity.onDeactivated(), Functions.ON_ERROR_MISSING);
        observed.subscribe(consumerSingleObserver);
        // Registering the observer with the activity's disposables lets disposing them cancel the
        // pending work and stop the callback.
        compositeDisposable.add(consumerSingleObserver);
    }
}
