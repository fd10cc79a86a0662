/*
 * Adapts one target object to several callback interfaces, choosing the behaviour from the variant
 * number given at construction. Each method casts the target and its argument to the types its
 * variant expects, so a target of the wrong type for its variant fails with ClassCastException
 * when the callback first runs. The two-argument apply and d call the target as a function. The
 * single-argument apply, accept and b pass errors, fetched campaign responses, rate limits and
 * success flags on to task sources, displays, preference writes and success or failure handlers.
 */
package com.alsabex.selfcare.util

import android.text.TextUtils
import com.alsabex.selfcare.ui.bills.BillsTaskRunnable
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import app.inappmessaging.headless.b1_2
import app.inappmessaging.headless.f1_2
import app.inappmessaging.headless.g1_2

public class DispatchCallback(
  private val target: Any?,
  private val variant: Int,
) : qn.p_2, qn.c_2, o.b_2,  qn.n_2 ,  qn.f_2 {

  /**
   * The target must be a two-argument function, and its result is returned unchanged.
   */
  public override fun apply(p0: Any , p1: Any): Any? {
    return (target as (Any?, Any?) -> Any?)(p0, p1)
  }

  public override fun apply(p0: Any?): Any? {
    return when (variant) {
      0 -> {
        // Variant 0 fails the task: an Exception is set as it is, and any other Throwable, such as
        // an Error, is wrapped in RuntimeException because setException only takes an Exception.
        val source = target as TaskCompletionSource<Any?>
        val error = p0 as Throwable
        if (error is Exception) {
          source.setException(error)
        } else {
          source.setException(RuntimeException(error))
        }
        io.reactivex.internal.operators.maybe.c_2.a
      }
      else -> {
        val client = target as b1_2
        val limit = p0 as RateLimit
        val completable = client.a.a(limit)
        val onComplete = BillsTaskRunnable(5, client, limit)
        val emptyConsumer = io.reactivex.internal.functions.a_2.d
        val emptyAction = io.reactivex.internal.functions.a_2.c
        // Runs onComplete once the rate limit update completes.
        io.reactivex.internal.operators.completable.h_2(
            completable, emptyConsumer, emptyConsumer, onComplete,
            emptyAction, emptyAction, emptyAction)
      }
    }
  }

  public override fun accept(p0: Any?) {
    when (variant) {
      0 -> {
        val owner = target as dj.x_2
        val message = p0 as rj.b0_2
        // Nothing is shown when no display is set, and the message is dropped.
        val display: FirebaseInAppMessagingDisplay? = owner.c
        if (display != null) {
          val inAppMessage = message.a
          val name = message.b
          val info = owner.a
          display.displayMessage(inAppMessage,
              nj.s_2(info.a, info.b, info.c, info.d, info.e, info.f, info.g, inAppMessage, name))
        }
      }
      1 -> (target as TaskCompletionSource<Any?>).setResult(p0)
      2 -> {
        val loader = target as nj.b_2
        val response = p0 as FetchEligibleCampaignsResponse
        // Collects into a set, so an event name used by several campaigns or conditions is kept
        // only once, and blank names are skipped.
        val triggers = HashSet<String>()
        for (content: ThickContent in response.messagesList) {
          for (condition: TriggeringCondition in content.triggeringConditionsList) {
            if (!TextUtils.isEmpty(condition.event.name)) {
              triggers.add(condition.event.name)
            }
          }
        }
        if (triggers.size > 50) {
          nj.k0_2.a("Too many contextual triggers defined - limiting to 50")
        }
        triggers.toString()
        loader.c.a(triggers)
      }
      3 -> {
        val helper = target as g1_2
        val response = p0 as FetchEligibleCampaignsResponse
        // Once the device is marked as a test device, later responses are ignored, including the
        // fresh-install count.
        if (!helper.b) {
          val freshInstall = helper.c
          val preferences: f1_2 = helper.a
          // After five fetches the install no longer counts as fresh.
          if (freshInstall && ++helper.d >= 5) {
            helper.c = false
            preferences.a("fresh_install", false)
          }
          for (content: ThickContent in response.messagesList) {
            if (content.getIsTestCampaign()) {
              helper.b = true
              preferences.a("test_device", true)
              nj.k0_2.a("Setting this device as a test device")
              // A single test campaign is enough, so the flag is stored and the scan stops.
              break
            }
          }
        }
      }
      else -> {
        val content = target as ThickContent
        val impressed = p0 as Boolean?
        if (content.payloadCase == ThickContent.PayloadCase.VANILLA_PAYLOAD) {
          nj.k0_2.a(String.format("Already impressed campaign %s ? : %s",
              content.vanillaPayload.campaignName, impressed))
        } else if (content.payloadCase == ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
          nj.k0_2.a(String.format("Already impressed experiment %s ? : %s",
              content.experimentalPayload.campaignName, impressed))
        }
      }
    }
  }

  public override fun b(p0: Any?) {
    when (variant) {
      2 -> {
        // Variant 2 and the other variants differ only in the target type, and a null handler is
        // skipped by the safe call.
        val helper = target as ActivityResultHelper
        val success = p0 as Boolean
        if (success) {
          helper.onSuccess?.invoke()
        } else {
          helper.onFailure?.invoke()
        }
      }
      else -> {
        val handler = target as ActivityResultHandler
        val success = p0 as Boolean
        if (success) {
          handler.onSuccess?.invoke()
        } else {
          handler.onFailure?.invoke()
        }
      }
    }
  }

  public override fun d(p0: Any): Boolean {
    // The target must be a one-argument function that returns a Boolean, or the cast fails.
    return (target as (Any?) -> Any?)(p0) as Boolean
  }
}
