/*
 * Empty object that declares no members.
 */
package com.alsabex.selfcare.v2.usagelogs.view

object UsageLogsViewDefaults {}
