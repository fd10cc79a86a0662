/*
 * Serves as a Play Services success continuation, a task continuation and a dialog click listener.
 * Each public constructor stores different types in owner and payload, and each callback casts
 * them back, so only the method matching the constructor used can run without a
 * ClassCastException.
 */
package com.alsabex.selfcare.ui.esim

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.j_2
import ok.d_2
import ok.f_2
import pj.r0_2

class OneClickInstallCallback private constructor(
    private val owner: Any,
    private val payload: Any,
    private val showManual: Boolean
) : DialogClickListener2,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?> {
    /**
     * Pairs with then(obj); showManual is fixed to true here.
     */
    constructor(showManualWhenDenied: d_2, request: f_2) :
            this(showManualWhenDenied, request, true)

    /**
     * Pairs with then(task), taking the Context and Intent later passed to j_2.a.
     */
    constructor(context: Context, installIntent: Intent, showManual: Boolean) :
            this(context as Any, installIntent as Any, showManual)

    constructor(showManual: Boolean, fragment: EsimOneClickInstallFragment, dialog: CommonDialog) :
            this(fragment as Any, dialog as Any, showManual)

    override fun then(obj: Any?): Task<Any?> {
        owner as d_2
        payload as f_2
        val unused = d_2.d

        return if (showManual) {
            // Under the owner's lock, c is replaced with a completed task of the payload; both
            // branches return a separate completed task holding it.
            synchronized(owner) {
                owner.c = Tasks.forResult(payload)
            }
            Tasks.forResult(payload)
        } else {
            Tasks.forResult(payload)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        owner as Context
        payload as Intent
        val unused = j_2.c

        // Work is chained from j_2.a only on Android O or later with a result of 402; reading
        // result throws if the task failed.
        return if (PlatformVersion.isAtLeastO()
            && (task.result as Int) == 402
        ) {
            j_2.a(owner, payload, showManual)
                .continueWith(
                    x.a_2(15), r0_2(1)
                )
        } else {
            task
        }
    }

    override fun onPositiveClick() {
        owner as EsimOneClickInstallFragment
        payload as CommonDialog

        if (showManual) {
            val installHost = owner.installHost
            // With a host, navigation stays in its graph, and the cast throws if the host is not
            // ESimInstallActivity.
            if (installHost != null) {
                val bundle = owner.arguments
                (installHost as ESimInstallActivity).navController.navigate(
                    R.id.action_navigation_esim_startup_to_manual,
                    bundle,
                    null, null
                )
            } else {
                var bundle = owner.arguments
                // These writes change the fragment's own arguments; a null bundle is replaced by a
                // new one without either flag.
                if (bundle != null) {
                    bundle.putBoolean("NAV_ESIM_MANUAL_PLAN", true)
                    bundle.putBoolean("NAV_ESIM_ONECLICK_PLAN", false)
                } else {
                    bundle = androidx.core.os.a_2.b()
                }
                val intent = Intent().putExtras(bundle)
                intent.component = ComponentName(
                    owner.requireContext().packageName,
                    "com.alsabex.selfcare.ESimInstallManual"
                )
                owner.startActivity(intent)
            }


            owner.viewModel.trackEvent(
                "esim_install_manual_click",
                "manual_click_popup", null,
                label = "popup"
            )

        }

        // Runs whatever showManual is, skipping dismissal for a dialog no longer added.
        if (payload.isAdded) {
            payload.dismissAllowingStateLoss()
        }
    }
}
