/*
 * Rewards state holding a payment URL and its order reference.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class PaymentResult(val paymentUrl: String, val orderReference: String) : UserRewardsState()
