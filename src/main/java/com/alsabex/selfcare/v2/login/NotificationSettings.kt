/*
 * Implements AccountService by overriding context and holding NotificationPreferences, with no
 * other members.
 */
package com.alsabex.selfcare.v2.login

import account.AccountService
import android.content.Context
import com.alsabex.selfcare.data.local.application.NotificationPreferences

class NotificationSettings(
    override val context: Context,
    val notificationPreferences: NotificationPreferences
) : AccountService
