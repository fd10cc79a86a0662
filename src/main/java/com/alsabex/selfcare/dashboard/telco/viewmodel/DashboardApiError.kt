/*
 * Wraps an optional general service exception and an optional mapped one, both defaulting to null.
 */
package com.alsabex.selfcare.dashboard.telco.viewmodel

import com.alsabex.api.retrofit.exception.GeneralServiceException
import com.alsabex.api.retrofit.exception.MappedServiceException

data class DashboardApiError(
    val error: GeneralServiceException? = null,
    val mappedError: MappedServiceException? = null
)
