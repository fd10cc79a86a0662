package com.alsabex.selfcare.v2.usagelogs.viewmodel

/**
 * Sets the start date (isStartDate) or the end date of the period, in epoch millis.
 */
class SetDateFilterAction(val isStartDate: Boolean, val date: Long) : UsageLogsAction()
