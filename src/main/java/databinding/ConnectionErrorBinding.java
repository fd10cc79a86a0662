package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of connection_error (BaseFragment2's error view). StubInflateListener builds
 * it after checking every view, and hands the root frame in as the container as well.
 */
public final class ConnectionErrorBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button btnRefresh;
    public final FrameLayout container;
    public final TextView tvDescription;
    public final TextView tvTitle;

    public ConnectionErrorBinding(FrameLayout rootView, Button btnRefresh, FrameLayout container,
                                  TextView tvDescription, TextView tvTitle) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.container = container;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
