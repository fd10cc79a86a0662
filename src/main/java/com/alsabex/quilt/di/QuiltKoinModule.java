/*
 * Holds one static FactoryRegistry, built once when the class initializes, from a module lambda
 * singleton and the flag false.
 */
package com.alsabex.quilt.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class QuiltKoinModule {
    public static final FactoryRegistry quiltModule = h0_2.X(
        KoinQuiltModuleKt$quiltModule$1.INSTANCE,
        false
    );
}
