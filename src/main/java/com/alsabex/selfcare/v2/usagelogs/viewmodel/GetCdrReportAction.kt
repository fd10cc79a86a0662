/*
 * Action that asks for a CDR report for one number between two timestamps.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

class GetCdrReportAction(
    val cdrType: String,
    val startTime: Long,
    val endTime: Long,
    val msisdn: String
) : UsageLogsAction()
