/*
 * Sealed base type with no members, extended here by BenefitsEventDefault.
 */
package com.alsabex.selfcare.ui.benefits

sealed class BenefitsEventBase
