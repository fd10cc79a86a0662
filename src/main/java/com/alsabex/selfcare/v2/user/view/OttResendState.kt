/*
 * OttState action wrapping an OttResendBody for the view model.
 */
package com.alsabex.selfcare.v2.user.view

import app.credit.OttResendBody

class OttResendState(val body: OttResendBody) : OttState()
