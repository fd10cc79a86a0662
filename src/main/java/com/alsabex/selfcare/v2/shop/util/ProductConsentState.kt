/*
 * Three states for whether a product's consent needs approval.
 */
package com.alsabex.selfcare.v2.shop.util

enum class ProductConsentState {
    NeedApproval, ApprovalNotNeed, Undefined
}
