/*
 * Turns usage logs actions into repository calls and posts the resulting states. Date filter
 * actions only store a start or end timestamp, which the email action later reads together with
 * the selected usage type; the report action carries its own range. Each request posts an empty
 * state when it is subscribed and delivers its result on the Android main thread. It is also added
 * to a shared disposable set that is disposed when the view model is cleared.
 */
package com.alsabex.selfcare.v2.usagelogs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.AppUtils
import com.alsabex.selfcare.util.SingleLiveEvent
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.numberSelection.repository.NumberSelectionRepository
import com.alsabex.selfcare.v2.usagelogs.model.UsageLogsRequest
import com.alsabex.selfcare.v2.usagelogs.repo.UsageLogsRepo
import error.ApiExceptionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import preferences.GlobalConfigPreferences
import request.CdrRequest
import ui.state.BaseEventViewModel

class UsageLogsViewModel(
    private val repo: UsageLogsRepo,
    globalConfigPreferences: GlobalConfigPreferences,
    private val apiExceptionHandler: ApiExceptionHandler,
    val multiLineRepository: NumberSelectionRepository
) : BaseEventViewModel<UsageLogsAction>() {

    /**
     * Selected usage type. SendEmailAction sends its lowercased text, or an empty string when it
     * is unset.
     */
    val usageType = MutableLiveData<UsageLogsRequest.UsageType>()
    /**
     * Set by SetDateFilterAction and read only by SendEmailAction; GetCdrReportAction does not use
     * these.
     */
    val startDate = SingleLiveEvent()
    val endDate = SingleLiveEvent()
    /**
     * Read once at construction, so later preference changes do not reach this instance.
     */
    val dateFormat =
        globalConfigPreferences.getStringOrDefault("date_format_medium", "dd:MM:yyyy")
    val currencySymbol = globalConfigPreferences.getStringOrDefault("currency_symbol", "S$")

    /**
     * Disposes pending requests first, so no callback posts a state after the view model is
     * cleared.
     */
    override fun onCleared() {
        this.disposables.dispose()
        super.onCleared()
    }

    override fun onAction(action: UsageLogsAction) {
        // isStartDate picks which event receives the date; the other event keeps its previous
        // value.
        if (action is SetDateFilterAction) {
            val isStartDate = action.isStartDate
            val date = action.date
            if (isStartDate) {
                this.startDate.setValue(date)
            } else {
                this.endDate.setValue(date)
            }
        } else if (action is SendEmailAction) {
            // Missing dates fall back to 0
            val orDefault = this.startDate.getValue()
            var endTime = 0L
            // For example, a start filter that was never set and an end filter of 5000 send
            // startTime 0 and endTime 5000.
            val startTime = if (orDefault != null) (orDefault as Long) else 0L
            val orDefault2 = endDate.getValue()
            if (orDefault2 != null) {
                endTime = orDefault2 as Long
            }
            val usageTypeValue = usageType.value
            // Lowercasing means a type that prints as SMS is sent as sms.
            val usageType = usageTypeValue?.toString()?.lowercase() ?: ""
            UiUtils2.addDisposable(
                this.disposables,
                repo.sendEmailRequest(CdrRequest("", startTime, endTime, usageType))
                    .compose(UiUtils2.retryPolicy(0L))
                    .doOnSubscribe {
                        // Runs on subscription, before any result, so observers see the empty
                        // state first.
                        postEmpty()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Both outcomes go through postSuccess. A failure arrives as
                        // SendEmailFailure with the handler's error response, not through
                        // postError.
                        postSuccess(SendEmailSuccess)
                    }) { th: Throwable ->
                        postSuccess(
                            SendEmailFailure(apiExceptionHandler.toErrorResponse(th))
                        )
                    })

        } else if (action is GetConfigAction) {
            // Unlike the email path, this has no retry composition, and its errors go to postError
            // as the raw throwable.
            UiUtils2.addDisposable(
                disposables, repo.getConfig().doOnSubscribe {
                    postEmpty()
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    postSuccess(
                        ConfigLoadedState(response)
                    )
                }, { th: Throwable ->
                    postError(
                        th
                    )
                })
            )
        } else if (action is GetCdrReportAction) {
            // Both timestamps are formatted with the same pattern before the call. The Z is quoted
            // literal text in the pattern, not a computed zone.
            UiUtils2.addDisposable(
                disposables, repo.getCrdRecords(
                    action.cdrType,
                    AppUtils.formatDate(action.startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    AppUtils.formatDate(action.endTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    action.msisdn
                ).doOnSubscribe {
                    postEmpty()
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                    // A report without records is shown as the empty state
                    if (!response.records.isNullOrEmpty()) postSuccess(
                        CdrReportLoadedState(response)
                    ) else postSuccess(EmptyState)
                }, { th: Throwable ->
                    postError(
                        th
                    )
                })
            )
        }
    }

    // Formats the timestamp with the given pattern, or returns "" when there is none
    fun formatDate(timestamp: Long?, format: String): String {
        // A null timestamp returns "" without calling AppUtils.formatDate.
        return timestamp?.let { AppUtils.formatDate(it, format) } ?: ""
    }

}
