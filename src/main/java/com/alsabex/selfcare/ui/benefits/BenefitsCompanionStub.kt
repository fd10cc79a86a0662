/*
 * Declares an empty class that has no members, state or behaviour.
 */
package com.alsabex.selfcare.ui.benefits

class BenefitsCompanionStub
