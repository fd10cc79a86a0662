/*
 * Holds one static FactoryRegistry, built once by h0_2.X from the notifModule declaration when the
 * class initializes.
 */
package com.alsabex.selfcare.v2.notif.di;

import kotlinx.coroutines.h0_2;
import registry.FactoryRegistry;

public abstract class NotifDiModules
{
    public static final FactoryRegistry notifModule = h0_2.X(KoinNotificationModuleKt$notifModule$1.INSTANCE, false);
}
