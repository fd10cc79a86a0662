/*
 * Obtains the onboarding view model for an activity when invoked. It gathers the activity's view
 * model store, creation extras and Koin scope, together with the stored qualifier and parameter
 * producer. It hands these and the OnboardingViewModel class to h0_2.d0 and returns that result.
 */
package com.alsabex.selfcare.v2.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Creates the {@link OnboardingViewModel} in the activity's view model store. */
public final class OnboardingViewModelProvider implements Function0<Object> {
    public final ComponentActivity $this_viewModel;
    /**
     * May be null; invoke checks it before calling it.
     */
    public final Function0 $extrasProducer;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Both Function0 arguments are raw, so their order matters: the third is the extras producer
     * and the fourth is the parameter producer.
     */
    public OnboardingViewModelProvider(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 function02) {
        this.$this_viewModel = componentActivity;
        this.$qualifier = qualifier;
        this.$extrasProducer = function0;
        this.$parameters = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        q1.c_2 invoke;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        ComponentActivity componentActivity = this.$this_viewModel;
        // Store, scope and extras are read on each call rather than at construction; when set, the
        // extras producer is called once per invoke.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Function0 function02 = this.$extrasProducer;
        // Falls back to the activity's default creation extras when no producer yields any.
        return h0_2.d0(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), viewModelStore, (function02 == null || (invoke = (q1.c_2) function02.invoke()) == null) ? componentActivity.getDefaultViewModelCreationExtras() : invoke, qualifier, AndroidKoinScopeExtKt.getKoinScope(componentActivity), function0);
    }
}
