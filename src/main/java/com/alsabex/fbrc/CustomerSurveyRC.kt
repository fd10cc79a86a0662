/*
 * Maps the survey_config key to a customer survey payload that is parsed on each read.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.CustomerSurveyPayload

interface CustomerSurveyRC {

    @get:[Config(key = "survey_config")]
    val customerSurveyConfig: CustomerSurveyPayload

}
