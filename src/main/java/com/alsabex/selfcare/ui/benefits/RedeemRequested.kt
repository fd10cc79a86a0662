/*
 * An event that asks for a reward redemption, carrying the reward id, the redeem type and optional
 * text inputs.
 */
package com.alsabex.selfcare.ui.benefits

class RedeemRequested(val rewardId: String, val redeemType: String, val textInput: Map<String, String>?):BenefitsEvent()
