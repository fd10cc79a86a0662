/*
 * Exposes one static registry created at class load by h0_2.X, flag false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class RetrofitKoinModule {

    public static final FactoryRegistry retrofitModule = h0_2.X(KoinRetrofitModuleKt$retrofitModule$1.INSTANCE, false);

}
