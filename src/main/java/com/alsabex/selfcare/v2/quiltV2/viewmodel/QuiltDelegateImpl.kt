/*
 * Implements Repository over QuiltV2Repo. Page requests read a bundled classpath JSON file, call
 * the network, or emit an empty placeholder, and every response is sanitized and then classified
 * as success or error. Two PublishSubjects relay actions and progress values to subscribers of
 * getSearchResults and getCurrentPlan.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.bumptech.glide.RequestManager
import com.alsabex.api.model.common.Action
import com.alsabex.quilt.repo.QuiltV2Repo
import com.alsabex.quilt.repo.model.QuiltResponseV2
import com.google.gson.Gson
import io.reactivex.subjects.PublishSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import preference.PreferenceStore
import app.analytics.prefs.LocalAnalyticsPreferences
import io.reactivex.Observable
import repository.QuiltApiResult
import app.data.repository.Repository
import io.reactivex.schedulers.Schedulers

class QuiltDelegateImpl constructor(
    private val repo: QuiltV2Repo,
    private val localPrefs: LocalAnalyticsPreferences,
    private val requestManager: RequestManager,
    private val gson: Gson
) : Repository {
    /**
     * Hot subjects: items emitted with no subscriber are lost, and late subscribers get no replay.
     */
    private val actionSubject = PublishSubject.create<Action>()
    private val countSubject = PublishSubject.create<Int>()
    override fun getRequestManager(): RequestManager = requestManager
    override fun getSearchResults(): Observable<Action> = actionSubject
    override fun getCurrentPlan(): Observable<Int> = countSubject
    override fun getDialogState(): PreferenceStore = localPrefs


    override fun createRequest(
        apiPath: String,
        headersMap: Map<String, String>,
        paramsMap: Map<String, String>,
    ): Observable<QuiltApiResult?> {
        var source: Observable<QuiltResponseV2>
        // langCode is put after paramsMap, so it replaces any caller-supplied langCode.
        val request: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            putAll(paramsMap)
            put("langCode", localPrefs.localizationPreferences.getGlobalLanguageCode())
        }
        source = when {
            // Checked first; apiPath is used as-is as a classpath resource name, and headers and
            // params are not used.
            apiPath.isNotBlank() && apiPath.startsWith("assets/") -> {
                // defer delays reading and parsing until subscription, so the work runs under the
                // later subscribeOn(Schedulers.io()).
                Observable.defer<QuiltResponseV2> {

                    val path = apiPath//would be file name
                    val json = javaClass.classLoader
                        ?.getResource(path)
                        ?.readText()
                    Observable.just(
                        gson.fromJson<QuiltResponseV2>(json?.trimIndent(), QuiltResponseTypeToken().type)
                    )
                }
            }

            apiPath.isNotBlank() -> {
                repo.getWidgets(apiPath, headersMap, request)
            }

            else -> {
                // Blank path: emit an empty response
                val quiltResponseV2 = QuiltResponseV2(null, null, null, 0, null)
                // Code 0 is not -44001, so this placeholder ends as a QuiltResultSuccess.
                Observable.just(quiltResponseV2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        // Sanitizing runs before observeOn, result mapping after it on the main thread.
        return source
            .map(ApiDataSanitizer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiDataResultMapper)
    }

    override fun getBuyPlanAddOn(id: String): Observable<QuiltApiResult?> {
        // Throws IllegalArgumentException at call time, before any Observable exists, not through
        // onError.
        require(id.isNotBlank()) { "ID must not be blank" }
        return repo.getBottomSheetWidgets(id)
            .map(BuyPlanAddOnSanitizer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(BuyPlanAddOnResultMapper)
    }

    /**
     * With empty headers and params, only langCode is sent.
     */
    override fun getPlan(apiPath: String): Observable<QuiltApiResult?> {
        return createRequest(
            apiPath = apiPath,
            headersMap = mapOf(),
            paramsMap = mapOf()
        )
    }

    override fun performAction(action: Action?) {
        // RxJava subjects reject null items, so null actions are dropped here.
        if (action == null) return
        actionSubject.onNext(action)
    }

    override fun setProgress(progress: Int) {
        countSubject.onNext(progress)
    }

    /**
     * Completes both subjects; subscribers get onComplete and later onNext calls are ignored.
     */
    override fun onCleared() {
        actionSubject.onComplete()
        countSubject.onComplete()
    }

}
