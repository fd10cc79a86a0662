package com.alsabex.selfcare.v2.quiltV2.di;

import kotlinx.coroutines.h0_2;
import registry.FactoryRegistry;

public abstract class QuiltDiModules
{
    /**
     * Static final, so the registry is built once when the class is first loaded, and every reader
     * shares that one instance.
     */
    public static final FactoryRegistry quiltAccmngModule = h0_2.X(KoinQuiltModuleKt$quiltAccmngModule$1.INSTANCE, false);
}
