// View binding of res/layout/layout_quilt_widget_notification_banner.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds a banner carousel: a RecyclerView of banners with next and previous MaterialButtons, under
 * a ConstraintLayout root. Every field of an instance built by bind is non-null.
 */
public final class NotificationBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recycler;
    public final MaterialButton nextButton;
    public final MaterialButton prevButton;

    public NotificationBannerBinding(ConstraintLayout rootView, RecyclerView recycler, MaterialButton nextButton, MaterialButton prevButton) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the banner comes back detached and without parent layout
     * params.
     */
    public static NotificationBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply, then attaches by hand
     * if asked. attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static NotificationBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_quilt_widget_notification_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up recycler, nextButton and prevButton in that order. The first missing view stops the
     * search with its id still in id: with recycler and nextButton present, a missing prevButton
     * gives a message ending in ":id/prevButton". The root must be a ConstraintLayout for the cast
     * to succeed.
     */
    public static NotificationBannerBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.prevButton;
            MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }
            return new NotificationBannerBinding((ConstraintLayout) rootView, recycler, nextButton, prevButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
