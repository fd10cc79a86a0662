/*
 * Action that asks the view model to fetch the CDR configuration.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

object GetConfigAction : UsageLogsAction()
