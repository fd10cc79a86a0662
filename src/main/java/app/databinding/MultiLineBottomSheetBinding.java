// View binding of res/layout/multiline_bottom_sheet_dialog.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the four child views of the multi-line bottom sheet and its MaterialCardView root. The
 * root field is private, so callers reach it only through getRoot().
 */
public final class MultiLineBottomSheetBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final Button btnClose;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView rvLines;
    public final TextView tvTitle;

    public MultiLineBottomSheetBinding(MaterialCardView rootView, Button btnClose, CircularProgressIndicator progressBar, RecyclerView rvLines, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.progressBar = progressBar;
        this.rvLines = rvLines;
        this.tvTitle = tvTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static MultiLineBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's own
        // layout attributes in the XML are not applied until the view is added to a parent.
        return inflate(inflater, null, false);
    }

    public static MultiLineBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand, because an attached inflate returns
        // the parent instead of the layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.multiline_bottom_sheet_dialog, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultiLineBottomSheetBinding bind(View rootView) {
        // The 0 is never reported. Each step sets id before its lookup, so when the block is left
        // id names the lookup that failed.
        int id = 0;
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.rvLines;
            RecyclerView rvLines = ViewBindings.findChildViewById(rootView, id);
            if (rvLines == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when all four views exist. The root must be a MaterialCardView or the
            // cast throws.
            return new MultiLineBottomSheetBinding((MaterialCardView) rootView, btnClose, progressBar, rvLines, tvTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
