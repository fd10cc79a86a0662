/*
 * State posted when a CDR report comes back with no records.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

object EmptyState : UsageLogsState()
