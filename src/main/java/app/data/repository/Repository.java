/*
 * Contract for the data layer: plan, add-on purchase, search-result and generic request queries
 * come back as RxJava Observables, while actions, progress, cleanup and access to the Glide
 * request manager and the dialog preference store are plain calls.
 */
package app.data.repository;

import com.bumptech.glide.RequestManager;
import com.alsabex.api.model.common.Action;

import java.util.Map;

import preference.PreferenceStore;
import io.reactivex.Observable;
import repository.QuiltApiResult;

/**
 * Queries return Observables rather than plain values.
 */
public interface Repository {
    RequestManager getRequestManager();

    Observable<QuiltApiResult> createRequest(String attempts, Map<String, String> extra, Map<String, String> inner);

    void performAction(Action action);

    void setProgress(int percent);

    void onCleared();

    Observable<Integer> getCurrentPlan();

    Observable<QuiltApiResult> getBuyPlanAddOn(String crmId);

    Observable<QuiltApiResult> getPlan(String subscriberId);

    Observable<Action> getSearchResults();

    PreferenceStore getDialogState();
}
