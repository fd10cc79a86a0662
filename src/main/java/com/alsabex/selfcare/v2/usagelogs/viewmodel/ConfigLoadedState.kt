/*
 * State that carries the CDR configuration response fetched by GetConfigAction.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

import response.CdrConfigResponse

class ConfigLoadedState(val res: CdrConfigResponse) : UsageLogsState()
