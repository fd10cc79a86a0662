/*
 * One click listener serves two roles, chosen by kind, and casts its three untyped arguments to
 * fit that role. Kind 0 forwards a row tap to the adapter's boostClickCallback. Any other kind
 * treats first as a boost button whose tag holds a BoostAddonModel. It reports the tap to
 * instrumentation and to CleverTap, then runs the Runnable held in third.
 */
package com.alsabex.selfcare.ui.notification

import android.view.View
import android.widget.TextView
import app.clickstream.InstrumentationUtils
import com.alsabex.api.model.account.BoostAddonModel
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.model.notification.NotificationModel2

class NotificationClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Notification item click
            0 -> {
                // For kind 0 the arguments must be adapter, model and holder, in that order; any
                // other types make these casts throw.
                val adapter = first as NotificationAdapter
                val model = second as NotificationModel2
                val holder = third as NotificationViewHolder
                // absoluteAdapterPosition is read at click time, so it reflects any inserts or
                // removals made since the row was bound.
                adapter.boostClickCallback(
                    model,
                    holder.absoluteAdapterPosition
                )
            }
            // Boost button click
            else -> {
                val button = first as TextView
                val onClicked = third as Runnable

                val productId =
                    button
                        .tag
                        .run {
                            // The button's tag must be a BoostAddonModel set before the click;
                            // otherwise this cast throws before any tracking is sent.
                            this as BoostAddonModel
                        }
                        .addonId

                val productName = ViewIdentifierType.boost.name

                // 1. Instrumentation
                InstrumentationUtils.sendResourceAction(
                    R.string.boost_dashboard,
                    ViewIdentifierType.uuid,
                    UserAction.CLICK,
                    listOf(
                        R.string.view_dashboard
                    ),
                    mapOf(
                        "identifierId" to productId,
                        "identifierType" to "boost"
                    )
                )

                // 2. Clever Tap
                val item = Item.VasBoostClick

                val owner = Owner.Growth

                val extras =
                    mapOf(
                        "Product Id" to productId,
                        "Product Name" to productName
                    )

                // The callback below runs only after both tracking calls have returned.
                ClevertapUtils.trackTap(item, owner, extras)

                // 3. Callback
                onClicked
                    .run()
            }
        }
    }
}
