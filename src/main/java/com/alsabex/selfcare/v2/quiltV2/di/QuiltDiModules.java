/*
 * Builds the quilt Koin module once, when the class initializes, from QuiltAccmngModule's
 * declaration block.
 */
package com.alsabex.selfcare.v2.quiltV2.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public abstract class QuiltDiModules
{
    public static final Module quiltAccmngModule = ModuleKt.module(false, QuiltAccmngModule.INSTANCE);
}
