package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import mx.wimmx.att.R;

/**
 * One row of the upcoming bill's breakdown: its label, its amount and the details icon.
 */
public final class LayoutUpComingBillsBinding extends RootOnlyBinding {
    public final TextView valueText;
    public final TextView sum;
    public final ImageView iconView;

    public LayoutUpComingBillsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        valueText = root.findViewById(R.id.value_text);
        sum = root.findViewById(R.id.upcoming_sum);
        iconView = root.findViewById(R.id.icon_view);
    }
}
