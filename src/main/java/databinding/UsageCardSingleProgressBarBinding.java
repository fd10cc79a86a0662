// View binding of res/layout/item_usage_card_single_progress_bar.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

/**
 * Binds one usage row under a ConstraintLayout root: an icon, a progress bar and three text views.
 */
public final class UsageCardSingleProgressBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final ProgressBar progressBar;
    public final TextView tvAllowanceText;
    public final TextView tvDescription;
    public final TextView tvUsageText;

    /**
     * tvAllowanceText, tvDescription and tvUsageText are adjacent parameters of the same type.
     * Passing them in another order compiles but binds the wrong views.
     */
    public UsageCardSingleProgressBarBinding(ConstraintLayout rootView, ImageView ivIcon, ProgressBar progressBar, TextView tvAllowanceText, TextView tvDescription, TextView tvUsageText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvAllowanceText = tvAllowanceText;
        this.tvDescription = tvDescription;
        this.tvUsageText = tvUsageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UsageCardSingleProgressBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach; addView does, only when attachToParent is true, and then
     * parent must be non-null.
     */
    public static UsageCardSingleProgressBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_usage_card_single_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Five lookups run in order: ivIcon, progressBar, tvAllowanceText, tvDescription, tvUsageText.
     * For example, with tvDescription missing, the first three succeed, id becomes
     * R.id.tvDescription, the block breaks, and tvUsageText is never searched.
     */
    public static UsageCardSingleProgressBarBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvAllowanceText;
            TextView tvAllowanceText = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowanceText == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvUsageText;
            TextView tvUsageText = ViewBindings.findChildViewById(rootView, id);
            if (tvUsageText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
            // five lookups succeeded.
            return new UsageCardSingleProgressBarBinding((ConstraintLayout) rootView, ivIcon, progressBar, tvAllowanceText, tvDescription, tvUsageText);
        }
        // id holds the first missing view's resource id. getResourceName gives its full name for
        // the NullPointerException message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
