/*
 * Resolves the EsimInstallationViewModel for an activity when invoked, as a lazy no-argument
 * function. invoke gathers the activity's ViewModelStore, the creation extras, the qualifier, a
 * scope from h0_2.H and the owner provider. It passes them, with the view model's Kotlin class, to
 * h0_2.d0 and returns that call's result.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel;

import extras.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import qualifiers.ScopeQualifier;

import scopes.InjectionScope;

public final class ActivityViewModelProvider implements Function0 {
    public final ComponentActivity activity;
    public final Function0 extrasProvider;
    public final Function0 ownerProvider;
    public final ScopeQualifier qualifier;

    public ActivityViewModelProvider(ComponentActivity componentActivity, ScopeQualifier qualifier, Function0 extrasProvider, Function0 ownerProvider) {
        this.activity = componentActivity;
        this.qualifier = qualifier;
        this.extrasProvider = extrasProvider;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ScopeQualifier qualifier = this.qualifier;
        Function0 ownerProvider = this.ownerProvider;
        ComponentActivity activity = this.activity;
        // Read on every invoke, so the activity must be attached by then; ComponentActivity throws
        // IllegalStateException when asked for its store before it has an application.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Function0 extrasProvider = this.extrasProvider;
        CreationExtras extras;
        // The extras provider may be null or may return null; in either case the activity's
        // default view model creation extras are used.
        if (extrasProvider == null || (extras = (CreationExtras) extrasProvider.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        InjectionScope scope = h0_2.H(activity);
        return h0_2.d0(Reflection.getOrCreateKotlinClass(EsimInstallationViewModel.class), viewModelStore, extras, qualifier, scope, ownerProvider);
    }
}
