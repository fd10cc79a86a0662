package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_up_coming_bill_amount: its layout binds only the root.
 */
public final class LayoutUpComingBillAmountBinding extends RootOnlyBinding {
    public LayoutUpComingBillAmountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
