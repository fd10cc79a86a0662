/*
 * Shows a compact, fixed-height boost dialog whose header texts come from the shared
 * BoostSelectionState, with localized defaults when it is missing. onCreate sizes the card, hides
 * the toolbar and footer, and registers dataListener with the main store's popupItems. It then
 * triggers the first load through refreshContent, which pull-to-refresh also calls. Each load
 * resets the empty and error views, fades in the content view while not loaded, and adds the
 * repository's boost details subscription to disposables. onStop clears those subscriptions;
 * onDestroy unregisters the listener and disposes the bag, so the onCreate registration is undone
 * only at destruction.
 */
package com.alsabex.selfcare.ui.dialog.boost;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import ai.galtenor.feedbackagent.ui.TaskRunnable;

import binding.BaseLayoutBinding;

import app.ui.boost.BoostDialogListener;
import app.ui.boost.BoostSelectionState;

import com.alsabex.api.model.account.BoostAddonModel;
import com.alsabex.localization.utility.LocalizationTextKt;
import com.alsabex.selfcare.AppControllers;
import com.alsabex.selfcare.R;
import com.alsabex.selfcare.core.repository.TelcoRepositoryV4;
import com.alsabex.selfcare.ui.dialog.DialogLoadListener;
import com.alsabex.selfcare.util.UiUtils;

import dialog.BaseDialog;

import io.reactivex.disposables.CompositeDisposable;

import app.pager.EmptyView;


import com.bumptech.glide.Glide;
import org.koin.java.KoinJavaComponent;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.HashMap;

import refresh.RefreshCallback;

import app.store.MainStore;
import app.store.RootStore;

public class BoostPurchaseDialog extends BaseDialog implements RefreshCallback {
    public static final int defaultCode = 0;
    public BoostAddonModel boostAddon;
    public BaseLayoutBinding views;
    /**
     * While false, each refreshContent call restarts the content view's fade-in from transparent.
     */
    public boolean loaded;
    /**
     * Holds the boost details subscriptions; cleared in onStop and disposed in onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registered as a key in the main store's popupItems in onCreate and removed by the same key
     * in onDestroy, so the instance must stay the same across both calls.
     */
    public final DialogLoadListener dataListener = new DialogLoadListener(this, 1);
    /**
     * A single shared instance; the getters below still treat it as possibly null.
     */
    public final BoostSelectionState boostState = BoostSelectionState.instance;
    public final BoostDialogListener refreshAction = new BoostDialogListener(this);
    public final BoostDialogListener retryAction = new BoostDialogListener(this);
    public final TaskRunnable feedbackAction = new TaskRunnable(this, 21);
    public final Handler handler = new Handler();

    @Override
    public final String getMessage() {
        BoostSelectionState boostSelectionState = this.boostState;
        // A null state or an empty message2 yields an empty string, which onCreate uses to hide
        // the header message view.
        if (boostSelectionState == null || TextUtils.isEmpty(boostSelectionState.message2)) {
            return "";
        }
        return boostSelectionState.message2;
    }

    @Override
    public final String getSubTitle() {
        BoostSelectionState boostSelectionState = this.boostState;
        // Falls back to a localized default when there is no state or the label is empty. getDialogTitle
        // follows the same rule.
        if (boostSelectionState == null || TextUtils.isEmpty(boostSelectionState.label)) {
            return LocalizationTextKt.getLocalizedString("boost_dialog_subtitle");
        }
        return boostSelectionState.label;
    }

    @Override
    public final String getDialogTitle() {
        BoostSelectionState boostSelectionState = this.boostState;
        if (boostSelectionState == null || TextUtils.isEmpty(boostSelectionState.title)) {
            return LocalizationTextKt.getLocalizedString("generic_boost_dialog_title");
        }
        return boostSelectionState.title;
    }

    @Override
    public final int getLabelColorRes() {
        BoostSelectionState boostSelectionState = this.boostState;
        // Zero or negative values count as unset, so a labelColorRes of 0 falls back to the
        // toolbar background color.
        if (boostSelectionState == null || boostSelectionState.labelColorRes <= 0) {
            return R.color.ncl_toolbar_bg_color;
        }
        return boostSelectionState.labelColorRes;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_base_layout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.views = new BaseLayoutBinding(findViewById(android.R.id.content), Glide.with(getApplicationContext()));
        // The toolbar and footer are removed so the fixed-height card shows only content.
        this.views.toolbarView.setVisibility(View.GONE);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.base_layout);
        // The params object is changed in place and only takes effect once it is set back on the
        // layout below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.height = UiUtils.dpToPx(202.0f, getApplicationContext());
        layoutParams.bottomMargin = UiUtils.dpToPx(8.0f, getApplicationContext());
        this.views.footerView.setVisibility(View.GONE);
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundResource(R.color.white);
        this.views.scrollState.locked = true;
        this.views.swipeRefreshLayout.setOnRefreshListener(this);
        this.views.swipeRefreshLayout.setColorSchemeResources(new int[]{R.color.colorPrimary});
        View view = getHeader().messageView;
        // Visibility follows getMessage, so an empty message2 hides the view; when it is shown,
        // only its bottom padding is zeroed and the other sides keep theirs.
        if (TextUtils.isEmpty(getMessage())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }
        // Adds an empty view carrying the boost-not-available text; refreshContent hides this
        // container whenever it finds it visible.
        this.views.emptyContainer.addView(new EmptyView(getApplicationContext(), 0, getString(R.string.boost_not_available_message), null, null, null, null));
        MainStore mainStore = ((RootStore) ((AppControllers) dependencies.getValue()).getInternalEventController()).mainStore;
        Handler handler = this.handler;
        HashMap listeners = mainStore.popupItems;
        // addUpdatesNotifier returns the map to store back, so popupItems is replaced rather than
        // mutated here; onDestroy follows the same replace-the-map pattern.
        mainStore.popupItems = mainStore.addUpdatesNotifier(this.dataListener, handler, listeners);
        // The first load runs last, after the views and the listener are in place.
        refreshContent();
    }

    public final void refreshContent() {
        boolean visible;
        BaseLayoutBinding baseLayoutBinding = this.views;
        boolean isLoaded = this.loaded;
        View view = baseLayoutBinding.emptyContainer;
        int visibility = View.GONE;
        // When the container is visible the inner check is always true, so visibility stays GONE
        // and the container is hidden; a container that is already hidden is left alone.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view.getVisibility() == View.VISIBLE) {
                visible = true;
            } else {
                visible = false;
            }
            if (!visible) {
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
        }
        view = baseLayoutBinding.errorView;
        // A visible error view is hidden and swipe refresh is set enabled, so a pull can start
        // another load.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.animate().setDuration(200).alpha(0.0f);
            view.setVisibility(View.GONE);
            if (baseLayoutBinding.swipeRefreshLayout != null) {
                baseLayoutBinding.swipeRefreshLayout.setEnabled(true);
            }
        }
        // Until loaded is true, the content view is made visible at alpha 0, any running animation
        // on it is cancelled, and a 100 ms fade to full opacity starts. Repeated refreshes
        // therefore restart the fade instead of stacking animations.
        if (!isLoaded) {
            view = baseLayoutBinding.contentView;
            if (view != null) {
                view.setAlpha(0.0f);
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            if (view != null) {
                ViewPropertyAnimator animator = view.animate();
                if (animator != null) {
                    animator.cancel();
                }
            }
            if (view != null) {
                ViewPropertyAnimator animator = view.animate();
                if (animator != null) {
                    ViewPropertyAnimator timedAnimator = animator.setDuration(100L);
                    if (timedAnimator != null) {
                        timedAnimator.alpha(1.0f);
                    }
                }
            }
        }
        // The repository is resolved through Koin on every call, and the returned subscription
        // goes into disposables so onStop and onDestroy can cancel it.
        this.disposables.add(KoinJavaComponent.<TelcoRepositoryV4>get(TelcoRepositoryV4.class).getBoostAvailableDetails());
    }

    @Override
    public final boolean showsLogo() {
        BoostSelectionState boostSelectionState = this.boostState;
        // The logo shows only when the shared state exists and its pending flag is set.
        if (boostSelectionState == null || !boostSelectionState.pending) {
            return false;
        }
        return true;
    }

    @Override
    public final void onRefresh() {
        refreshContent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MainStore mainStore = ((RootStore) ((AppControllers) dependencies.getValue()).getInternalEventController()).mainStore;
        // Copies the map and removes the listener from the copy, so any other holder of the
        // previous map object sees no change.
        HashMap remaining = new HashMap(mainStore.popupItems);
        remaining.remove(this.dataListener);
        mainStore.popupItems = remaining;
        CompositeDisposable disposableBag = this.disposables;
        // If onStop has already cleared the bag, its size is 0 and dispose is skipped; it is
        // disposed only while it still holds subscriptions.
        if (disposableBag != null && disposableBag.size() > 0 && !disposableBag.isDisposed()) {
            disposableBag.dispose();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear cancels the current subscriptions but leaves the bag usable, so a later
        // refreshContent can add new ones; after dispose, later adds would be dropped.
        this.disposables.clear();
    }
}
