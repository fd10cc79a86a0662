/*
 * Sealed root of the states the usage logs view model posts.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

sealed class UsageLogsState
