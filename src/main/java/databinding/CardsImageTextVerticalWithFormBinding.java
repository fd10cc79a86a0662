// View binding of res/layout/quilt_comp_cards_image_text_vertical_with_form.xml, written by hand in the form of the generated ones (the build has no binding generator).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alsabex.quilt.android.R;

public final class CardsImageTextVerticalWithFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView formRecycler;
    public final RecyclerView recycler;
    public final TextView titleText;

    public CardsImageTextVerticalWithFormBinding(ConstraintLayout rootView, RecyclerView formRecycler, RecyclerView recycler, TextView titleText) {
        this.rootView = rootView;
        this.formRecycler = formRecycler;
        this.recycler = recycler;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardsImageTextVerticalWithFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardsImageTextVerticalWithFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quilt_comp_cards_image_text_vertical_with_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardsImageTextVerticalWithFormBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.formRecycler;
            RecyclerView formRecycler = ViewBindings.findChildViewById(rootView, id);
            if (formRecycler == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new CardsImageTextVerticalWithFormBinding((ConstraintLayout) rootView, formRecycler, recycler, titleText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
