/*
 * Forwards each action to the fragment's current listener with a null second argument, and drops
 * it when no listener is set.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import com.alsabex.api.model.common.Action

internal class ContentInflatedActionHandler(
    private val fragment: BaseQuiltFragment)
  : (Action) -> Unit {

  override fun invoke(action: Action) {
    val actionHandler = fragment.listener
    actionHandler?.handle(action, null)
  }
}
