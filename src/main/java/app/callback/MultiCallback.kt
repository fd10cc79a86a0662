package app.callback

import android.app.Activity
import android.content.res.ColorStateList
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.alsabex.api.model.account.BillHistoryModel
import com.alsabex.commonui.fragments.onboarding.OnboardingFragment
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.UserRepositoryProvider
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.ui.countries.RoamingCountriesViewModel
import com.alsabex.selfcare.ui.dialog.PayOutstandingBillsDialog
import com.alsabex.selfcare.ui.esim.EsimQrManualInstallFragment
import com.alsabex.selfcare.ui.notification.NotificationPagerFragment
import com.alsabex.selfcare.ui.profile.IntlProfileFragment
import com.alsabex.selfcare.v2.dashboard.reward.RewardFragment2
import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel
import com.alsabex.selfcare.v2.quiltV2.view.BaseQuiltFragment
import com.alsabex.selfcare.v2.quiltV2.view.DashboardPagerFragment
import com.alsabex.selfcare.v2.quiltV2.view.ProductBottomSheetFragment
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PromoListEvent
import com.clevertap.android.sdk.pushnotification.fcm.FcmPushProvider
import com.google.firebase.encoders.EncodingException
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.LazyThreadSafetyMode
import mx.wimmx.att.R

/**
 * One class serves many callback interfaces. Each method switches on type, and owner must be the
 * class that branch casts it to, or the cast throws ClassCastException.
 */
class MultiCallback(val owner: Any, val type: Int) :
    z.a_2<Any?, Any?>,
    OnApplyWindowInsetsListener,
    ln.f0_2<Any?>,
    qn.p_2<Any?>,
    tg.l_2,
    o.b_2<Any?>,
    androidx.fragment.app.s1_2,
    c.a_2,
    ge.i_2<Any?>,
    kf.a_2<Any?>,
    jf.q_2<Any?, Any?>,
    z0.b_2 {

    /**
     * Refreshes on any fragment result delivered here, whatever the bundle or key.
     */
    override fun a(bundle: Bundle, s: String) {
        (owner as BaseQuiltFragment).onRefresh()
    }

    override fun apply(p1: Any?): Any? {
        when (type) {
            2 -> {
                val responseConverter = owner as z.a_2<Any?, Any?>
                val misbehavedPinnedGetFunction = p1 as List<*>
                // Converts each element with owner, keeping list order. The result list is
                // presized to the input size.
                return misbehavedPinnedGetFunction.mapTo(ArrayList(misbehavedPinnedGetFunction.size)) { responseConverter.apply(it) }
            }

            20 -> {
                val callable = p1 as bf.b_2
                val cctTransportBackend = this.owner as bf.d_2
                val url = callable.a
                val tag: String = "CctTransportBackend"
                val logTag = "TRuntime." + tag

                if (Log.isLoggable(logTag, Log.INFO)) {
                    Log.i(
                        logTag, String.format(
                            "Making request to: %s",
                            url
                        )
                    )
                }
                val connection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(cctTransportBackend.g)
                connection.setDoOutput(true)
                // Redirects are not followed here. A 301, 302 or 307 is returned to the caller
                // with the Location URL so the caller decides whether to retry.
                connection.setInstanceFollowRedirects(false)
                connection.setRequestMethod("POST")
                connection.setRequestProperty(
                    "User-Agent",
                    String.format("datatransport/%s android/", "3.3.0")
                )
                // The body is sent gzip-compressed through GZIPOutputStream below, so this header
                // has to stay in step with that stream.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val cOpt = callable.c
                // The API key header is added only when a key is present.
                if (cOpt != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", cOpt)
                }

                // ConnectException and UnknownHostException are subclasses of IOException, so
                // their catch blocks must stay ahead of the IOException one. Otherwise unreachable
                // hosts would be reported as 400 instead of 500.
                try {
                    connection.getOutputStream().use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipStream ->
                            cctTransportBackend.a.h(BufferedWriter(OutputStreamWriter(gzipStream)), callable.b)
                        }
                    }
                } catch (e: ConnectException) {
                    d.a_2.r(
                        tag,
                        "Couldn't open connection, returning with 500", e
                    )
                    return bf.c_2(500, null, 0L)
                } catch (e: UnknownHostException) {
                    d.a_2.r(
                        tag,
                        "Couldn't open connection, returning with 500", e
                    )
                    return bf.c_2(500, null, 0L)
                } catch (e: EncodingException) {
                    d.a_2.r(
                        tag,
                        "Couldn't encode request, returning with 400", e
                    )
                    return bf.c_2(400, null, 0L)
                } catch (e: IOException) {
                    d.a_2.r(
                        tag,
                        "Couldn't encode request, returning with 400", e
                    )
                    return bf.c_2(400, null, 0L)
                }

                val statusCode = connection.getResponseCode()
                if (Log.isLoggable(logTag, Log.INFO)) {
                    Log.i(
                        logTag, String.format(
                            "Status Code: %d",
                            statusCode
                        )
                    )
                }

                val headerField = connection.getHeaderField("Content-Type")
                d.a_2.o(headerField, tag, "Content-Type: %s")

                val encoding = connection.getHeaderField("Content-Encoding")
                d.a_2.o(encoding, tag, "Content-Encoding: %s")

                if (statusCode == 302 || statusCode == 301 || statusCode == 307) {

                    val nextUrlString = connection.getHeaderField("Location")
                    val nextUrl = URL(nextUrlString)
                    return bf.c_2(statusCode, nextUrl, 0L)
                } else if (statusCode != 200) {
                    return bf.c_2(statusCode, null, 0L)
                }

                connection.getInputStream().use { inputStream ->
                    var inputStreamTemp = inputStream

                    // The header is read again here, and the body is unwrapped only when the
                    // server says gzip. Any other encoding is read as plain text.
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        inputStreamTemp = GZIPInputStream(inputStream)
                    }

                    inputStreamTemp.use { stream ->
                        val response = cf.w0_2.a(BufferedReader(InputStreamReader(stream)))
                        return bf.c_2(statusCode, null, response.a)
                    }
                }
            }

            else -> {
                // Groups the metadata rows of the cursor by event id
                val upgradeFromVersion = owner as MutableMap<Long, MutableSet<jf.r_2>>
                val finalUpstreamThrowable = p1 as Cursor
                // Column 0 is the event id and columns 1 and 2 build the entry. Rows with the same
                // id are gathered into one set in owner, which is filled in place. The method
                // itself returns null.
                while (finalUpstreamThrowable.moveToNext()) {
                    val i = finalUpstreamThrowable.getLong(0)
                    val c = upgradeFromVersion.getOrPut(i, { HashSet<jf.r_2>() })
                    c.add(jf.r_2(finalUpstreamThrowable.getString(1), finalUpstreamThrowable.getString(2)))
                }
                return null
            }
        }
    }

    override fun b(result: Any?) {
        when (type) {
            10 -> {
                val identity = owner as IntlProfileFragment
                val refreshData = result as ActivityResult
                // Only RESULT_OK refreshes the profile and posts the dashboard-refresh-all-page
                // result; cancelled results do nothing.
                if (refreshData.a == Activity.RESULT_OK) {
                    identity.getProfileViewModel().refreshProfile()
                    identity.activity?.supportFragmentManager?.h0(androidx.core.os.a_2.b(), "dashboard-refresh-all-page")
                }
            }

            else -> {
                val viewGroupProcess = owner as ProductBottomSheetFragment
                val multiBtnInfo = result as ActivityResult
                if (multiBtnInfo.a == Activity.RESULT_OK) {
                    val selectedIntent = multiBtnInfo.b
                    val iterableArrayList = selectedIntent?.getStringArrayListExtra("promoCodes")
                    iterableArrayList?.let { list ->
                        val arrNonNull = list.h0().filter { it!!.isNotBlank() }
                        viewGroupProcess.getViewModel().onEvent(PromoListEvent(arrNonNull))
                    }
                }
            }
        }
    }

    override fun c(tab: tg.g_2, position: Int) {
        when (type) {
            8 -> {
                val viewVersionHelper = owner as EsimQrManualInstallFragment
                viewVersionHelper.binding.viewPager.c(0, true)
                if (position == 0) {
                    // Only positions 0 and 1 get a title; any other tab stays untitled.
                    tab.a(getLocalizedString("qr_code"))
                } else if (position == 1) {
                    tab.a(getLocalizedString("manual"))
                }
            }

            9 -> {
                val versionFrag = owner as NotificationPagerFragment
                if (position == 0) {
                    tab.a(versionFrag.pageAdapter.titles[position] as String)
                } else if (position == 1) {
                    tab.a(versionFrag.pageAdapter.titles[position] as String)
                    // The badge is set up whenever the count is non-negative, but it is only shown
                    // when the count is above zero; at zero it is hidden.
                    if (ClevertapUtils.getUnreadMessageCount() >= 0) {
                        // Badge showing the number of unread messages
                        val badge = tg.j_2.a(tab.h)
                        val color = p0.b_2.getColor(versionFrag.requireContext(), R.color.dark_red)
                        val state = badge.e
                        state.a.b = color
                        state.b.b = color
                        val badgeState = badge.e
                        val fillColor = ColorStateList.valueOf(badgeState.b.b)
                        val shapeDrawable = badge.b
                        // Compared by reference, not by equals, so the fill is reapplied unless it
                        // is this exact ColorStateList object.
                        if (shapeDrawable.a.c !== fillColor) {
                            shapeDrawable.q(fillColor)
                            badge.invalidateSelf()
                        }
                        val textHelper = badge.c
                        // A colour int of -1 is opaque white, so the badge text is forced to
                        // white.
                        if (textHelper.a.color != -1) {
                            badgeState.a.c = -1
                            badgeState.b.c = -1
                            badge.i()
                        }
                        if (ClevertapUtils.getUnreadMessageCount() > 0) {
                            val max = Math.max(0, ClevertapUtils.getUnreadMessageCount())
                            val currentState = badgeState.b
                            // The badge is redrawn only when the stored count differs from the new
                            // one.
                            if (currentState.w != max) {
                                badgeState.a.w = max
                                currentState.w = max
                                if (!badgeState.a()) {
                                    textHelper.e = true
                                    badge.h()
                                    badge.k()
                                    badge.invalidateSelf()
                                }
                            }
                            val visible = true
                            badgeState.a.K = visible
                            badgeState.b.K = visible
                            badge.setVisible(visible, false)
                        } else {
                            val visible = false
                            badgeState.a.K = visible
                            badgeState.b.K = visible
                            badge.setVisible(visible, false)
                        }
                    }
                }
            }

            11 -> {
                val viewManualInstallFragment = owner as RewardFragment2
                tab.a(viewManualInstallFragment.rewardPageAdapter.titles[position] as String)
            }

            else -> {
                val viewTreeVersion = owner as DashboardPagerFragment
                tab.a(viewTreeVersion.dashboardPagerAdapter.titles[position] as CharSequence)
            }
        }
    }

    override fun d(item: Any?): Boolean {
        val paymentDialog = owner as PayOutstandingBillsDialog
        val billHistoryModel = item as BillHistoryModel

        // Keeps only bills with money still owed; a missing price or paid amount counts as 0.
        // Price 50 and paid 20 leaves 30, so the bill is kept. Paid 50 leaves 0 and overpaid goes
        // negative, so both are dropped.
        return ((billHistoryModel.price?.value ?: 0.0) - (billHistoryModel.paid?.value
            ?: 0.0)) > 0
    }

    override fun execute(): Any? {
        return when (this.type) {
            21 -> {
                val eventStore = this.owner as jf.s_2
                // Cutoff is b.a() minus d.d. With 1000000 and 600000, entries with a timestamp
                // before 400000 are the ones not kept.
                val minTimestampToKeep: Long = eventStore.b.a() - eventStore.d.d
                eventStore.j(jf.m_2(eventStore, minTimestampToKeep)) as Int
            }

            22 -> {
                val b = this.owner as if_.m_2
                val eventStore = b.i as jf.s_2
                eventStore.j(jf.o_2(eventStore, 0))
                null
            }

            23 -> {
                val eventStore = this.owner as jf.s_2
                val pendingTasks = com.google.firebase.messaging.y_2(3)
                val cache = HashMap<Any?, Any?>()
                val database = eventStore.c()
                // Commits only if the query and row handler return without throwing.
                // endTransaction in finally rolls back otherwise.
                database.beginTransaction()
                try {
                    val metrics = jf.s_2.X(
                        SQLiteInstrumentation.rawQuery(
                            database,
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        i2.g_2(5, eventStore, cache, pendingTasks)
                    ) as gf.a_2
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                val initializer = this.owner as if_.o_2
                val b = initializer.b as jf.s_2
                // Each item returned by the query is passed to c.b with 1.
                for (w in b.j(androidx.core.view.k_2(22)) as Iterable<df.w_2>) {
                    initializer.c.b(w, 1)
                }
                null
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            3 -> {
                val onboardingFrag = owner as OnboardingFragment
                // Type mask 1 is status bars. Example: with a half-margin of 16px and a 63px
                // status bar, the skip button's top margin becomes 79px.
                val systemBars = insets.getInsets(1)
                // _binding!! throws if this runs after the fragment's view binding is gone.
                val btnSkip = onboardingFrag._binding!!.btnSkip
                val params = btnSkip.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = view.context.resources
                    .getDimensionPixelSize(com.alsabex.commonui.android.R.dimen.mp_half) + systemBars.top
                btnSkip.layoutParams = params
                // Insets are returned unconsumed so child views still receive them.
                return insets
            }

            else -> {
                val activity = owner as SplashAnimationActivity
                // Insets pass through unchanged for this owner.
                return insets
            }
        }
    }

    override fun onSuccess(o1: Any?) {
        when (type) {
            18 -> {
                val listener = owner as wd.n_2
                listener.g.b()
            }

            else -> {
                val pushProviders = owner as be.h_2
                val remaining = pushProviders.c
                // Leaves in c every entry of a except the push types of the providers in b.
                remaining.addAll(pushProviders.a)
                for (provider in pushProviders.b as ArrayList<FcmPushProvider>) {
                    remaining.remove(provider.pushType)
                }
            }
        }
    }

    override fun subscribe(emitter: ln.d0_2<Any?>) {
        when (type) {
            4 -> {
                val amApplication = owner as AmApplication
                // The lazy is read at once, so UserRepositoryProvider runs exactly once, here.
                val userRepository = lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    UserRepositoryProvider(amApplication, null, null)
                ).value as UserPreferences
                userRepository.clearUserData(true)
                emitter.onSuccess(true)
            }

            6 -> {
                val roamingCountryViewModel = owner as RoamingCountriesViewModel
                val data = roamingCountryViewModel.roamingCountryConfig.roamingCountries.getCountries()
                // A null or empty country list is reported as an error rather than an empty
                // success.
                if (!data.isNullOrEmpty()) {
                    emitter.onSuccess(data)
                } else {
                    emitter.onError(Throwable("No data found"))
                }
            }

            12 -> {
                val ow = this.owner as OnboardingViewModel
                val oc = ow.onboardingPreferences
                val onboardingPref = oc.getBooleanOrDefault(
                    "show_v2_onboarding",
                    true
                )
                // When v2 onboarding is off, the completed flag is set to true once. It is never
                // reset here. The emitted value is the show flag, which defaults to true.
                if (!onboardingPref && !oc.getBooleanOrDefault("show_v2_onboarding_completed", false)) {
                    oc.putBoolean("show_v2_onboarding_completed", true)
                }
                emitter.onSuccess(onboardingPref)
            }

            else -> {
                val it = owner as Throwable
                emitter.onSuccess(androidx.core.view.h1_2.d0(-1, it).e())
            }
        }
    }
}
