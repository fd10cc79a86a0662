/*
 * Quilt event carrying a single start date.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import java.util.Date

class StartDateEvent(val startDate: Date) : QuiltEvent()
