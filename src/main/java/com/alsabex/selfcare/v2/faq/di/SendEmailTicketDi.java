/*
 * Builds sendEmailTicketModule once, when the class loads, from the module definition object.
 */
package com.alsabex.selfcare.v2.faq.di;

import kotlinx.coroutines.h0_2;

import modules.Module;

public abstract class SendEmailTicketDi {
    public static final Module sendEmailTicketModule = h0_2.X(KoinSendEmailTicketModuleKt$sendEmailTicketModule$1.INSTANCE, false);
}
