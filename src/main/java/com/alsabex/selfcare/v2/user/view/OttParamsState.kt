/*
 * Action carrying the OTT type that the dialog passes to the view model.
 */
package com.alsabex.selfcare.v2.user.view

import app.credit.OttParams

class OttParamsState(val body: OttParams) : OttState()
