/*
 * Produces an OnboardingViewModel when invoked. It reads the activity's ViewModelStore, picks the
 * creation extras, and passes these to a helper together with the OnboardingViewModel class, the
 * qualifier, a value derived from the activity and the parameters producer. It returns the
 * helper's result.
 */
package com.alsabex.selfcare.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import extras.ViewModelExtras;
import qualifier.Qualifier;

public final class OnboardingViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 extrasProducer;
    public final Function0 parametersProducer;

    public OnboardingViewModelProducer(ComponentActivity activity, Qualifier qualifier, Function0 extrasProducer, Function0 parametersProducer) {
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parametersProducer = parametersProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parametersProducer;
        ComponentActivity componentActivity = this.activity;
        // ComponentActivity throws if its store is requested before it is attached to the
        // application, so invoke must not run before onCreate.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Function0 extrasProducer = this.extrasProducer;
        ViewModelExtras extras;
        // Falls back to the activity's default extras when no producer is given or the producer
        // yields null; a producer that returns non-null extras has them used as they are.
        if (extrasProducer == null || (extras = (ViewModelExtras) extrasProducer.invoke()) == null) {
            extras = componentActivity.getDefaultViewModelCreationExtras();
        }
        return h0_2.d0(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), viewModelStore, extras, qualifier, h0_2.H(componentActivity), parameters);
    }
}
