/*
 * Obtains the DashBoardApiViewModel for an activity when invoked. It reads the activity's view
 * model store, creation extras and Koin scope, adds the stored qualifier and parameter producer,
 * and passes all of them with the class to h0_2.d0. It returns whatever that call gives.
 */
package com.alsabex.selfcare.v2.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.alsabex.selfcare.dashboard.telco.viewmodel.DashBoardApiViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Creates the {@link DashBoardApiViewModel} in the activity's view model store. */
public final class TelcoViewModelProvider implements Function0<Object> {
    public final ComponentActivity $this_viewModel;
    /**
     * Can be null, which invoke allows for.
     */
    public final Function0 $extrasProducer;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * The third argument is the extras producer and the fourth is the parameter producer; both are
     * raw Function0, so swapping them still compiles.
     */
    public TelcoViewModelProvider(ComponentActivity componentActivity, org.koin.core.qualifier.Qualifier qualifier, Function0 function0, Function0 function02) {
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
        // The activity's store, scope and default extras are fetched at each invoke; a set extras
        // producer runs once per call.
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        Function0 function02 = this.$extrasProducer;
        // Falls back to the activity's default creation extras when no producer yields any.
        return h0_2.d0(Reflection.getOrCreateKotlinClass(DashBoardApiViewModel.class), viewModelStore, (function02 == null || (invoke = (q1.c_2) function02.invoke()) == null) ? componentActivity.getDefaultViewModelCreationExtras() : invoke, qualifier, AndroidKoinScopeExtKt.getKoinScope(componentActivity), function0);
    }
}
