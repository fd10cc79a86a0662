/*
 * A stateless singleton that serves as a ready-made BenefitsEventBase value.
 */
package com.alsabex.selfcare.ui.benefits

object BenefitsEventDefault : BenefitsEventBase()
