/*
 * Binds the profile screen with plain findViewById calls in the private constructor, which only
 * inflate() invokes. No lookup is checked, so a field whose id is absent from the layout is null
 * instead of causing an exception. The title text sits in a nested TitleBinding and is reached as
 * toolbarBinding.toolbarTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import mx.wimmx.att.R;

/**
 * The view binding of profile_base (the profile screen): its title, progress spinner and
 * pull-to-refresh list.
 */
public final class ProfileBaseBinding implements ViewBinding {
    /** The title row, as the screen's toolbar binding. */
    public static final class TitleBinding {
        public final TextView toolbarTitle;

        TitleBinding(TextView toolbarTitle) {
            this.toolbarTitle = toolbarTitle;
        }
    }

    private final LinearLayout rootView;
    public final RecyclerView profileList;
    public final SwipeRefreshLayout swipeLayout;
    public final ProgressBar profileProgress;
    public final TitleBinding toolbarBinding;

    private ProfileBaseBinding(LinearLayout rootView) {
        this.rootView = rootView;
        profileList = rootView.findViewById(R.id.profileList);
        swipeLayout = rootView.findViewById(R.id.swipeLayout);
        profileProgress = rootView.findViewById(R.id.profileProgress);
        toolbarBinding = new TitleBinding(rootView.findViewById(R.id.toolbar_title));
    }

    public static ProfileBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater. When it is true the inflater returns the
        // parent, so the cast below and every lookup act on the parent, not on the inflated
        // layout.
        View root = inflater.inflate(R.layout.profile_base, parent, attachToParent);
        return new ProfileBaseBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
