/*
 * Common base for the app's fragments: it wraps a subclass view in a shared layout with an offline
 * banner and loading indicator, wires the toolbar through a ToolbarHolder, keeps an arguments
 * Bundle across recreation, and reports screen views to analytics. onViewCreated finds the toolbar
 * views and then calls configureToolbar, which sets the title and installs listeners that route
 * back presses to goBack. Subclasses supply getFragmentTag and getScreenName. Work posted to
 * mainHandler is dropped in onStop.
 */
package com.alsabex.selfcare.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.messaging.CallbackRouter;
import com.alsabex.localization.utility.LocalizationTextKt;
import com.alsabex.selfcare.R;
import com.alsabex.selfcare.util.FragmentUtils;
import com.alsabex.selfcare.util.UiUtils;
import g2.ViewAnimatorListener;
import app.feedback.util.AnalyticsTracker;
import app.listeners.FragmentNavigator;
import logging.Forest;
import logging.Logger2;
import binding.BaseLayoutBinding;

public abstract class BaseFragment extends androidx.fragment.app.Fragment {

    /**
     * Starts as the shared empty Bundle, is saved under "params" in onSaveInstanceState and is
     * read back in onCreate.
     */
    public Bundle params = Bundle.EMPTY;

    /**
     * Zero constant that the listener classes in this package assign to a local before acting.
     */
    public static final int DEFAULT_CODE = 0x0000;

    /**
     * Created on the first createBaseView call and reused afterwards, so later calls neither
     * inflate again nor add the content view a second time.
     */
    private BaseLayoutBinding binding;

    /**
     * Handler on the main looper. Its pending callbacks and messages are removed in
     * <code>onStop()</code>.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ToolbarHolder toolbarHolder = new ToolbarHolder(this);
    /**
     * Read and cleared only by animateOfflineBanner, which needs it to be true before it runs the
     * hide animation.
     */
    public boolean offlineBannerShown = false;


    /**
     * Returns the base layout's root with the given view inside its content container, with the
     * banner and loading indicator hidden at first; onBindBaseLayout runs on every call, even when
     * the binding already exists.
     */
    public final View createBaseView(LayoutInflater inflater, View view, ViewGroup mainContainer) {
        if (binding == null) {
            binding = new BaseLayoutBinding(inflater.inflate(R.layout.fragment_base_layout, mainContainer, false), com.bumptech.glide.Glide.with(this));

            binding.offlineBanner.setVisibility(View.GONE);
            binding.loadingIndicator.setVisibility(View.GONE);

            binding.contentView.addView(view);
        }

        onBindBaseLayout(binding);

        return binding.rootView;
    }

    public void onBindBaseLayout(BaseLayoutBinding binding) {
        //Supposed to be overridden by child.
    }

    /**
     * Slides the offline banner up by its measured height while shrinking the refresh layout's top
     * padding from that height to zero, both over 400 ms.
     */
    public final void animateOfflineBanner(SwipeRefreshLayout refreshLayout, boolean shouldShowOffline) {
        // Runs only when the fragment is attached, the banner is marked shown and
        // shouldShowOffline is true. For a 120 px banner, translationY goes from 0 to -120 and the
        // top padding goes from 120 to 0.
        boolean shouldRemove = FragmentUtils.isAttached(getActivity(), this) && offlineBannerShown && shouldShowOffline;

        if (shouldRemove) {
            final View rlOffline = getView().findViewById(R.id.rlOffline);
            int offlineHeight = rlOffline.getMeasuredHeight();

            ObjectAnimator anim = ObjectAnimator.ofFloat(rlOffline, "translationY", 0F, -offlineHeight);
            anim.setDuration(400);
            anim.addListener(new ViewAnimatorListener(1, this, rlOffline));
            anim.start();

            ValueAnimator animator = ValueAnimator.ofInt(offlineHeight, 0);
            animator.addUpdateListener(new PaddingUpdateListener(refreshLayout, 0));
            animator.setDuration(400);
            animator.start();
            // The flag is cleared right away rather than when the animation ends, so a second call
            // made during the animation does nothing.
            offlineBannerShown = false;
        }
    }

    public void onFragmentReady() {

    }

    public abstract String getFragmentTag();

    public abstract String getScreenName();

    public String getToolbarTitle() {
        return null;
    }

    /**
     * Does nothing until onViewCreated has found a toolbar. ARROW shows the localized back layout,
     * MENU shows the menu icon, and NONE or any other state hides both and clears the navigation
     * listener.
     */
    public final void configureToolbar() {
        ToolbarHolder holder = toolbarHolder;
        BaseFragment fragment = holder.fragment;
        if (holder.toolbar == null) {
            return;
        }

        try {
            holder.setTitle(fragment.getToolbarTitle());
            holder.toolbar.setOnMenuItemClickListener(new CallbackRouter(holder, 3));

            switch (holder.navigationState) {
                case ARROW:
                    holder.backLayout.setVisibility(View.VISIBLE);
                    holder.backTextView.setText(LocalizationTextKt.getLocalizedString("back"));
                    holder.backLayout.setOnClickListener(new BackClickListener(holder, 0));
                    break;
                case MENU:
                    holder.toolbar.setNavigationIcon(R.drawable.ic_action_menu_black);
                    holder.backLayout.setVisibility(View.GONE);
                    holder.toolbar.setNavigationOnClickListener(new BackClickListener(holder, 1));
                    break;
                case NONE:
                default:
                    holder.backLayout.setVisibility(View.GONE);
                    holder.toolbar.setNavigationIcon(null);
                    holder.toolbar.setNavigationOnClickListener(null);
                    break;
            }
        } catch (Exception | NoClassDefFoundError | NoSuchMethodError e) {
            e.printStackTrace();
        }
    }

    public final boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.logger.info("onCreate: cls=%s tag=%s", getClass().getSimpleName(), getFragmentTag());
        super.onCreate(savedInstanceState);

        // On recreation, params is replaced by the bundle stored under "params" in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            params = savedInstanceState.getBundle("params");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("params", params);
    }

    @Override
    public void onStop() {
        super.onStop();
        Handler handler = mainHandler;
        if (handler != null) {
            // A null token removes every callback and message, so delayed main-thread work cannot
            // run after the fragment stops.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarHolder holder = toolbarHolder;
        // These views must be found before configureToolbar runs, because it returns early while
        // the toolbar is null.
        holder.toolbar = view.findViewById(R.id.toolbar);
        holder.backLayout = view.findViewById(R.id.layoutBack);
        holder.backTextView = view.findViewById(R.id.toolbar_Tvback);
        holder.titleView = view.findViewById(R.id.toolbar_title);
        holder.titleBadgeView = view.findViewById(R.id.toolbar_title_badge);
        holder.subtitleView = view.findViewById(R.id.toolbar_subtitle);

        // The arrow state is set before configureToolbar reads it, so the back layout is shown by
        // default.
        holder.navigationState = ToolbarNavigationState.ARROW;

        if (holder.toolbar != null) {
            try {
                holder.toolbar.getMenu();
                holder.fragment.configureToolbar();
            } catch (Exception | NoClassDefFoundError | NoSuchMethodError e) {
                e.printStackTrace();
            }
        }

        // The toolbar is hidden only when arguments exist and their "SHOW_TOOLBAR" flag is false;
        // missing arguments or a missing key leave it visible.
        boolean showToolbar = getArguments() == null || getArguments().getBoolean("SHOW_TOOLBAR", true);
        if (toolbarHolder.toolbar != null) {
            toolbarHolder.toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        }

        Forest logger = Logger2.logger;
        logger.setTag("BaseFragment");
        logger.d("onViewCreated: " + toString());
        View roamingBtn;
        View localBtn;

        final String screenName = getScreenName();
        if (!TextUtils.isEmpty(screenName) && !TextUtils.isEmpty(screenName)) {
            FragmentActivity activity = getActivity();
            if (FragmentUtils.isAttached(activity, this)) {
                AnalyticsTracker.trackScreen(activity, screenName);
            }
        }
        // When the host context is a FragmentNavigator, the roaming and local network buttons, if
        // the layout has them, get listeners with actions 0 and 1.
        if (getContext() instanceof FragmentNavigator) {
            final FragmentNavigator host = (FragmentNavigator) getContext();
            roamingBtn = getView().findViewById(R.id.btnRoamingNetwork);
            if (roamingBtn != null) {
                roamingBtn.setOnClickListener(new ToolbarActionClickListener(host, 0));
            }
            localBtn = getView().findViewById(R.id.btnLocalNetwork);
            if (localBtn != null) {
                localBtn.setOnClickListener(new ToolbarActionClickListener(host, 1));
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Logger2.logger.warn("menuResId == 0; Either you made the fragment a receiver of a" +
                "toolbar action or you really forgot to add a resId");

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Home is handled only when the top back stack entry's name equals this fragment's tag; it
     * then goes back if the fragment is added, and returns true either way. With the stack ending
     * in "profile" and the tag "profile", home goes back; otherwise the default handling runs.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        FragmentManager fragmentManager = getFragmentManager();

        if (fragmentManager != null) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                String stackTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();

                if (stackTag != null && stackTag.equals(getFragmentTag())) {
                    if (item.getItemId() == android.R.id.home) {
                        Logger2.logger.info("R.id.home handled by %s", getFragmentTag());
                        if (isAdded()) {
                            requireActivity().onBackPressed();
                        }
                        return true;
                    }
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Hides the keyboard when a view exists, then asks the activity to go back; it does nothing
     * when there is no activity, when the activity is finishing, or when the fragment is not
     * added.
     */
    public final void goBack() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || !isAdded()) {
            return;
        }
        View view = getView();
        if (view != null) {
            UiUtils.hideKeyboard(view);
        }
        activity.onBackPressed();
    }

    public enum ToolbarNavigationState {
        ARROW,
        MENU,
        NONE
    }

}
