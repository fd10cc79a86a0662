/*
 * Collects UI and RxJava helpers as top-level extension functions. The UiUtils2 object forwards to
 * the same functions for callers that go through the object's name. The spannable builders put
 * string resources together into text with one coloured clickable run and any number of bold runs.
 * The Rx helpers attach retry transformers, schedulers and disposables. The rest shows and
 * dismisses fragment dialogs, manages RecyclerView decorations, records SSL errors, adds login
 * parameters to URLs and creates the eSIM manager.
 */
package com.alsabex.selfcare.util

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.net.http.SslError
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.crashreport.CrashlyticsInstance
import app.esim.EsimManager
import app.esim.EsimManagerFactory
import com.mellano.iot.mobile.esim.sdk.PlatformEnvironment
import config.AppConfig
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.v2.main.MainActivity
import logging.Logger
import session.SessionStore
import com.alsabex.selfcare.R
import com.newrelic.agent.android.NewRelic
import device.PendingFlags
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit

/**
 * Passes an empty bold list, so only the clickable run gets spans.
 */
fun Context?.createClickableSpannable(
    @StringRes formatString: Int,
    @StringRes clickableTextString: Int,
    clickAbleSpan: ClickableSpan
) = buildClickableSpannable(formatString, emptyList(), clickableTextString, clickAbleSpan)

// Retries after the given delay unless the error is an HTTP 403.
fun <T> observableNoRetry403(o: Observable<T>, delayInSeconds: Long): Observable<T> =
    o.retryWhen { errors ->
        errors.flatMap { error ->
            if (error is HttpException && error.code() == 403) Observable.error<Long>(error)
            else Observable.timer(delayInSeconds, TimeUnit.SECONDS)
        }
    }

/**
 * With a null receiver, formattedText is null, so the result is an empty SpannableString with no
 * spans. The clickable text goes into the format as its argument and is then found again with
 * indexOf, so only its first occurrence is styled. For example, "Read our %1$s" with "terms" gives
 * "Read our terms", with the span covering 9 to 14.
 */
fun Context?.buildClickableSpannable(
    @StringRes formatString: Int,
    boldTextResource: List<Int>,
    @StringRes clickableTextString: Int,
    clickAbleSpan: ClickableSpan): SpannableString {
    val clickAbleText = this?.getString(clickableTextString) ?: ""
    val formattedText: String? = this?.getString(formatString, clickAbleText)
    return SpannableString(formattedText.orEmpty()).apply {
        formattedText?.let {
            val start = it.indexOf(clickAbleText)
            val end = start + clickAbleText.length
            // Each bold resource's text is found in the formatted string, and only its first
            // occurrence is bolded. The !! holds here because formattedText is non-null only when
            // the receiver is non-null.
            boldTextResource.forEach {boldTextResource ->
                val boldText = this@buildClickableSpannable!!.getString(boldTextResource)
                setSpan(
                        StyleSpan(Typeface.BOLD),
                        it.indexOf(boldText),
                        it.indexOf(boldText) + boldText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            setSpan(clickAbleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Colours the same range as the clickable span, so the tappable words stand out.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@buildClickableSpannable!!, R.color.circlesPrimary)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Newlines are turned into <br/> before parsing because HTML parsing folds raw line breaks into
 * spaces. As a result, "a\nb" shows on two lines.
 */
fun String.htmlToSpanned(): Spanned {
    return Html.fromHtml(
        replace("\n", "<br/>"),
        Html.FROM_HTML_MODE_LEGACY
    )
}

/**
 * requireFragmentManager throws when the fragment is not attached, and the isAdded check skips
 * showing the dialog in that case.
 */
fun Fragment.showDialogIfAdded(dialogFragment: DialogFragment, tag: String) {
    if (isAdded) dialogFragment.show(requireFragmentManager(), tag)
}

fun Fragment.dismissDialogByTag(tag: String) {
    // When no fragment has the tag, the nullable cast gives null and nothing is dismissed. A
    // tagged fragment that is not a DialogFragment makes the cast throw.
    val dialog = requireFragmentManager().findFragmentByTag(tag) as DialogFragment?
    dialog?.dismiss()
}


/** `disposables += d`: the view models' form of [addDisposable]. */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun CompositeDisposable.addDisposable(disposable: Disposable?) {
    // A null disposable is ignored here, unlike plusAssign, which needs a non-null one.
    disposable?.let { add(it) }
}

fun reportSslError(context: Context, error: SslError?) {
    // A null error or any unlisted code falls to the else branch, and the event is still logged
    // and recorded.
    val errorMessage: String = when (error?.getPrimaryError()) {
        SslError.SSL_EXPIRED -> context.getString(R.string.dialog_ssl_error_expired)
        SslError.SSL_IDMISMATCH -> context.getString(R.string.dialog_ssl_error_id_mismatch)
        SslError.SSL_NOTYETVALID -> context.getString(R.string.dialog_ssl_error_not_yet_valid)
        SslError.SSL_UNTRUSTED -> context.getString(R.string.dialog_ssl_error_untrusted)
        SslError.SSL_DATE_INVALID -> context.getString(R.string.dialog_ssl_error_date_invalid)
        SslError.SSL_INVALID -> context.getString(R.string.dialog_ssl_error_invalid)
        else -> ""
    }

    Logger.logger.d("SSLUtils Error: $errorMessage")
    // Sent to New Relic as the custom event "SSLUtils Error", with the message under the "error"
    // attribute.
    NewRelic.recordCustomEvent("SSLUtils Error", mapOf("error" to errorMessage))
}

fun requestPermission(presenter: DialogPresenter,
                      context: ComponentActivity,
                      callback: () -> Unit,
                      openSettings: () -> Unit) {
    // The fourth argument is always a no-op lambda.
    presenter.show(context, callback, openSettings, {})
}

fun appendLoginParams(context: Context, url: String, loginPreference: SessionStore): String {
    val uri: URI
    return try {
        uri = URI(url)
        var query: String? = "user_id=${loginPreference.getUserId()}&device_id=${PendingFlags.getDeviceId(context)}&auth_token=${loginPreference.getSessionKey()}"
        if (uri.query != null) {
            query = uri.query + "&" + query
        }
        val newUri =
            URI(uri.scheme, uri.authority, uri.path, query, uri.fragment)
        newUri.toString()
    } catch (e: URISyntaxException) {
        url
    }
}

@Suppress("UNCHECKED_CAST")
fun MainActivity.launchPermission(activity: MainActivity) =
    requestNotificationPermission(activity, {}, {})

/**
 * subscribeOn moves the upstream work to the io scheduler wherever it sits in the chain. observeOn
 * delivers onNext and onError on the main thread. The returned Disposable belongs to the caller,
 * for example for use with plusAssign.
 */
fun <T> Single<T>.subscribeWithCallbacks(onNext: (T) -> Unit, onError: (Throwable) -> Unit) =
        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RetryTransformer(3L, 1) as SingleTransformer<T, T>)
                .subscribe(onNext, onError)

/**
 * Each call builds a new transformer, and so does retryPolicy below.
 */
fun defaultRetryPolicy() = RetryTransformer(1L, 3)

fun retryPolicy(delayInSeconds: Long) = RetryTransformer(delayInSeconds, 0)

fun RecyclerView.clearItemDecorations() {
    if (itemDecorationCount == 0) {
        return
    }
    // Removing from the highest index down keeps the indices that are still to be removed valid.
    // With three decorations, indices 2, 1 and 0 are removed in that order.
    for (i in itemDecorationCount - 1 downTo 0) {
        removeItemDecorationAt(i)
    }
}

fun RecyclerView.addTopSpacing(gap: Float) {
    // Each call adds another decoration, so calling it twice doubles the gap. Calling
    // clearItemDecorations first avoids stacking the gaps when a list is set up again.
    addItemDecoration(
            SpaceItemDecoration(top = gap)
    )
}

fun WindowStyler.setColorSurface(isBlackText : Boolean) {
    setSystemBarsAppearance(
        R.attr.colorSurface,
        isBlackText
    )
}

/**
 * The same helpers for the callers that reach them through the file's name, as UiUtils2.x(receiver, ...).
 */
object UiUtils2 {
    fun createClickableSpannable(context: Context?, @StringRes formatString: Int, @StringRes clickableTextString: Int, clickAbleSpan: ClickableSpan) =
        context.createClickableSpannable(formatString, clickableTextString, clickAbleSpan)
    fun buildClickableSpannable(context: Context?, @StringRes formatString: Int, boldTextResource: List<Int>, @StringRes clickableTextString: Int, clickAbleSpan: ClickableSpan) =
        context.buildClickableSpannable(formatString, boldTextResource, clickableTextString, clickAbleSpan)
    /**
     * Without the full package name, this call would resolve to the object's own member of the
     * same name and call itself forever. The same applies to reportSslError, defaultRetryPolicy
     * and retryPolicy below.
     */
    fun <T> observableNoRetry403(o: Observable<T>, delayInSeconds: Long) = com.alsabex.selfcare.util.observableNoRetry403(o, delayInSeconds)
    fun htmlToSpanned(text: String) = text.htmlToSpanned()
    fun showDialogIfAdded(fragment: Fragment, dialogFragment: DialogFragment, tag: String) = fragment.showDialogIfAdded(dialogFragment, tag)
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable?) = disposables.addDisposable(disposable)
    fun reportSslError(context: Context, error: SslError?) = com.alsabex.selfcare.util.reportSslError(context, error)
    fun defaultRetryPolicy() = com.alsabex.selfcare.util.defaultRetryPolicy()
    fun retryPolicy(delayInSeconds: Long) = com.alsabex.selfcare.util.retryPolicy(delayInSeconds)
    /** The retry policy for Singles, which is the delayed retry that skips 403. */
    fun singleTransformer(delayInSeconds: Long) = com.alsabex.selfcare.util.retryPolicy(delayInSeconds)
    fun clearItemDecorations(recyclerView: RecyclerView) = recyclerView.clearItemDecorations()
    fun addTopSpacing(recyclerView: RecyclerView, gap: Float) = recyclerView.addTopSpacing(gap)
    fun setColorSurface(helper: WindowStyler, isBlackText: Boolean) = helper.setColorSurface(isBlackText)
}

/**
 * Any Exception thrown while creating the manager is sent to Crashlytics and printed, and the
 * function then returns null, so callers must handle a missing manager.
 */
fun createEsimManager(activity: FragmentActivity): EsimManager? {
    return try {
        // Always uses the prod platform environment with the client code and API key from
        // AppConfig.
        EsimManagerFactory.createManager(
            activity,
            AppConfig.esimClientAppCode(),
            AppConfig.esimApiKey(),
            PlatformEnvironment.prod
        )
    } catch (exception: Exception) {
        CrashlyticsInstance.getInstance()
            .recordException(exception.fillInStackTrace())
        exception.printStackTrace()
        null
    }
}
