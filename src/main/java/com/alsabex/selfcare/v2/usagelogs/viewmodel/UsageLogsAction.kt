/*
 * Sealed root of every action the usage logs view model handles.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

sealed class UsageLogsAction
