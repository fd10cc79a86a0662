/*
 * Action that emails usage logs for the stored date range and usage type.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

object SendEmailAction : UsageLogsAction()
