/*
 * State that carries the error response when sending the email fails.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

import error.ErrorResponse2

data class SendEmailFailure(val error: ErrorResponse2) : UsageLogsState()
