// View binding of res/layout/quilt_comp_section_expander.xml, written by hand in the form of the generated ones (the build has no binding generator).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

public final class SectionExpanderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView caret;
    public final TextView text;
    public final ConstraintLayout sectionExpander;

    public SectionExpanderBinding(ConstraintLayout rootView, ImageView caret, TextView text, ConstraintLayout sectionExpander) {
        this.rootView = rootView;
        this.caret = caret;
        this.text = text;
        this.sectionExpander = sectionExpander;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SectionExpanderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionExpanderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_section_expander, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionExpanderBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.caret;
            ImageView caret = ViewBindings.findChildViewById(rootView, id);
            if (caret == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.sectionExpander;
            ConstraintLayout sectionExpander = ViewBindings.findChildViewById(rootView, id);
            if (sectionExpander == null) {
                break missingId;
            }
            return new SectionExpanderBinding((ConstraintLayout) rootView, caret, text, sectionExpander);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
