/*
 * State posted once the email request completes without an error.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

object SendEmailSuccess : UsageLogsState()
