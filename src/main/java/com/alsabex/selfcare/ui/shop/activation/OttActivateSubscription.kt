/*
 * Action that starts activating the given OTT subscription.
 */
package com.alsabex.selfcare.ui.shop.activation

import com.alsabex.api.model.common.Action

data class OttActivateSubscription(
    val ottActivation: Action.OttActivation
) : ActivationAction()
