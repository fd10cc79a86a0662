/*
 * State that carries a loaded CDR report, posted only when it has records.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

import response.CdrRecordsResponse

class CdrReportLoadedState(val res: CdrRecordsResponse) : UsageLogsState()
