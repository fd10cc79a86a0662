package com.alsabex.selfcare.v2.main;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import registration.RegistrationResponseListener;

/**
 * Listener bound to one LegacyDashboardActivity. It keeps a strong reference to that activity for
 * its whole life.
 */
public final class LegacyDashboardDeactivationCallback extends RegistrationResponseListener {
    public final LegacyDashboardActivity activity;

    public LegacyDashboardDeactivationCallback(LegacyDashboardActivity legacyDashboardActivity) {
        this.activity = legacyDashboardActivity;
    }

    @Override
    public final void onDeactivationSuccess() {
        js.a_2 forest = js.c_2.a;
        forest.k("LegacyDashboardActivity");
        forest.a("onDeactivationSuccess");
        nn.a_2 compositeDisposable = this.activity.disposables;
        DashboardCallbacks dashboardCallbacks = new DashboardCallbacks(this.activity);
        io.reactivex.internal.operators.single.u_2 subscribed = new io.reactivex.internal.operators.single.a_2(dashboardCallbacks).h(wn.e_2.c);
        ln.b0_2 scheduler = mn.c_2.a();
        ln.c0_2 observed = new io.reactivex.internal.operators.single.s_2(subscribed, scheduler);
        FunctionWrapper functionWrapper = new FunctionWrapper(5, new LegacyDashboardActivity$mRegistrationResponseListener$1$onDeactivationSuccess$2(this.activity));
        sn.c_2 onError = io.reactivex.internal.functions.a_2.e;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver<>(functionWrapper, onError);
        // The subscription starts here. Only afterwards is the observer added to the activity's
        // disposables.
        observed.f(consumerSingleObserver);
        compositeDisposable.c(consumerSingleObserver);
    }
}
