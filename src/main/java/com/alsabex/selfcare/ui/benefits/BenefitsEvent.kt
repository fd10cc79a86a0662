/*
 * Sealed base type with no members, extended here by RedeemRequested.
 */
package com.alsabex.selfcare.ui.benefits

sealed class BenefitsEvent
