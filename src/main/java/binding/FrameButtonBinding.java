// View binding of res/layout/layout_quilt_component_tile_button_secondary.xml, written by hand in the form of the generated ones (the build has no binding generator).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the root FrameLayout of the secondary tile button layout and its button, both found once
 * in bind.
 */
public final class FrameButtonBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final android.widget.Button button;

    public FrameButtonBinding(FrameLayout rootView, android.widget.Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrameButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then added by hand, so bind always receives
        // the inflated root itself. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_quilt_component_tile_button_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameButtonBinding bind(View rootView) {
        int id = 0;
        // Breaking out of the block skips the return, leaving id set to the view that was not
        // found.
        missingId: {
            id = R.id.button;
            android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            return new FrameButtonBinding((FrameLayout) rootView, button);
        }
        // The missing id's resource name goes into the message, for example the name of
        // R.id.button.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
