/*
 * Adds device id, time zone and language headers to every outgoing HTTP request before passing it
 * down the OkHttp chain. The request is copied through newBuilder, so the original stays unchanged
 * and only the rebuilt copy is sent.
 */
package network.headers

import account.AccountService
import com.alsabex.selfcare.data.local.application.CountryCodeHolder
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import flags.PendingFlags
import appinfo.AppInfoProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Locale
import java.util.TimeZone

class HeaderInterceptor(
    val loginDataProvider: AccountService,
    val deviceSettingsProvider: AppInfoProvider
) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()

        // The device's id, derived from the device key.
        requestBuilder.addHeader(
            "X-Deviceid",
            PendingFlags.getDeviceId(loginDataProvider.context)
        )
        // deviceSettingsProvider must also be a CountryCodeHolder, because this cast supplies the
        // country code used below.
        val settings = deviceSettingsProvider as CountryCodeHolder
        val zoneId = TimeZone.getDefault().id
        requestBuilder.addHeader("TIMEZONE-NAME",zoneId)

        // Only the language part of the default locale tag is kept. For example, "es-MX" gives
        // "es", and with a country code of "mx" the header becomes "es-MX".
        val lang = Locale.getDefault().toLanguageTag().split("-")[0]
        val countryCode = settings.countryCode.uppercase(Locale.ROOT)

        requestBuilder.addHeader("ACCEPT-LANGUAGE","$lang-$countryCode")
        // addHeader appends rather than replaces, so any same-named header already on the original
        // request stays beside these.
        return chain.proceed(OkHttp3Instrumentation.build(requestBuilder))

    }

    companion object

}
