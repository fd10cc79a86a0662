/*
 * Starts the account's remote calls as Rx chains. Each chain is subscribed as soon as its method
 * runs, and the method returns the Disposable so the caller can cancel it. Three of the calls cast
 * the JSON response to an array or object and map it before the result reaches success and error
 * handler objects, which are built with this repository. The two listener proxies are fetched once
 * at construction. A completed logout clears the registration proxy through
 * DeactivationCleanupTask.
 */
package com.alsabex.selfcare.core.repository

import android.content.Context
import app.auth.model.Logout
import com.alsabex.api.model.account.PaymentType
import com.alsabex.api.model.account.SubscribeAction
import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.util.ResponseJsonTransformer
import com.alsabex.selfcare.util.subscribeWithCallbacks
import device.PendingFlags
import events.CommonEventTransportManager
import flags.LoginFlags
import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.HashMap
import app.context.ContextRepository
import session.SessionStore
import transport.RegistrationListenerProxy
import transport.TelcoResultHandler
import session.userId

class TelcoRepositoryV4(
    private val context: Context,
    private val promotionsRepository: PromotionsRepository,
    settingsV4Repository: SettingsV4Repository,
    profileV4Repository: ProfileV4Repository,
    private val accountRepository: AccountApiHolder,
    private val userService: UserService,
    private val billsRepository: BillsRepository,
    commonEventTransportManager: CommonEventTransportManager,
    private val loginPrefs: SessionStore,
    private val loginFlags: LoginFlags,
    private val localizationPreferences: LocalizationPreferences,
    userGuidePreferences: UserGuidePreferences
) : ContextRepository {

  /**
   * Both proxies come from the manager once, when the repository is built, and are kept for its
   * lifetime.
   */
  val accountTransportListenerProxy: TelcoResultHandler = commonEventTransportManager.getAccountTransportListenerProxy()
  val registrationTransportListenerProxy: RegistrationListenerProxy =
      commonEventTransportManager.getRegistrationTransportListenerProxy()

    /**
     * The stored last-updated time is removed before the logout request, so it is gone even if
     * logout fails. The login flag picks the V4 or the older logout call, and either one is sent
     * the stored user id and the device id. Subscribing here starts the request at once. The
     * returned observer is also the Disposable the caller uses to cancel it.
     */
    fun doDeactivation(): CallbackCompletableObserver {
        localizationPreferences.remove("last_updated_time")
        val deviceId = PendingFlags.getDeviceId(context)
        val observable: Completable = if (loginFlags.isV4Enabled) {
            userService.logoutV4(Logout(loginPrefs.userId, deviceId))
        } else {
            userService.logout(Logout(loginPrefs.userId, deviceId))
        }
        val dest = DeactivationCleanupTask(this)

        val backingField = Consumer<Throwable>(DoDeactivationErrorHandler(this))

        // This constructor takes the error consumer first and the completion action second.
        val observer = CallbackCompletableObserver(backingField, dest)
        observable.subscribe(observer)
        return observer
    }

    fun getBillHistoryDetails(): Disposable {
        return billsRepository.getBills().subscribeWithCallbacks(
            BillHistorySuccessHandler(this), BillHistoryErrorHandler(this)
        )
    }

    /**
     * The add-on response goes through ResponseJsonTransformer(1), is cast to a JSONArray and is
     * mapped by BoostAddonMapper. A response of any other runtime type fails the cast as an error
     * in the stream.
     */
    fun getBoostAvailableDetails(): Disposable {
        val boostAddons = accountRepository.accountApi.boostAddonGet(emptyMap())
            .compose(ResponseJsonTransformer(1)).cast(JSONArray::class.java)
            .map(BoostAddonMapper)
        return boostAddons.subscribeWithCallbacks(
            BoostAvailableSuccessHandler(this), BoostAvailableErrorHandler(this))
    }

    fun getPromoPurchaseRedirectUrl(addonId: String): Disposable {
        // Same shape as the add-on call, but the response is cast to a single JSONObject.
        val redirectUrl = promotionsRepository.promotionsApi.getPromoRedirectUrl(addonId)
            .compose(ResponseJsonTransformer(0)).cast(JSONObject::class.java)
            .map(PromoRedirectUrlMapper)
        return redirectUrl.subscribeWithCallbacks(
            PromoPurchaseSuccessHandler(this), PromoPurchaseErrorHandler(this))
    }

    /**
     * Builds the form map. id is added only for a non-blank addonId, and free_id only together
     * with it, when applyFreeAddon is true and freeAddonId is non-blank. action and payment are
     * always sent. For example, addonId "A 1" with applyFreeAddon false sends id=A+1 and no
     * free_id.
     */
    fun purchaseBoost(addonId: String?, freeAddonId: String?, paymentType: PaymentType?, applyFreeAddon: Boolean): Disposable {
      val map = HashMap<String, String>()
        if (addonId != null && !addonId.isBlank()) {
          if (applyFreeAddon && freeAddonId != null && !freeAddonId.isBlank()) {
            map.put("free_id", freeAddonId)
          }
        map.put("id", URLEncoder.encode(addonId, "utf-8"))
      }
      map.put("action", URLEncoder.encode(SubscribeAction.subscribe.toString(), "utf-8"))
      map.put("payment", URLEncoder.encode(paymentType.toString()))
        val purchase = accountRepository.accountApi.boostPurchaseSetApi(map)
            .compose(ResponseJsonTransformer(0)).cast(JSONObject::class.java)
            .map(BoostPurchaseMapper)
        return purchase.subscribeWithCallbacks(
            PurchaseBoostSuccessHandler(this), PurchaseBoostErrorHandler(this)
        )
    }

    companion object
}
