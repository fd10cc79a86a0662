package app.data.repository;

import com.bumptech.glide.o_2;
import com.alsabex.api.model.common.Action;

import java.util.Map;

import state.StateHolder;
import app.rx.Observable;

/**
 * Queries return Observables rather than plain values. The Map parameters declare no key or value
 * types.
 */
public interface Repository {
    o_2 getRequestManager();

    Observable createRequest(String attempts, Map extra, Map inner);

    void performAction(Action action);

    void setProgress(int percent);

    void onCleared();

    Observable getCurrentPlan();

    Observable getBuyPlanAddOn(String crmId);

    Observable getPlan(String subscriberId);

    Observable getSearchResults();

    StateHolder getDialogState();
}
