/*
 * Deserializes a top-level JSON array response straight into UnSubscriptionDetail entries.
 */
package com.alsabex.api.model.subscription

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class AddonUnSubscriptionResult : ArrayList<UnSubscriptionDetail>()
