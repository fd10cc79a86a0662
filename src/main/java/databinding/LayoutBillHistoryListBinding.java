package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_bill_history_list: its layout binds only the root.
 */
public final class LayoutBillHistoryListBinding extends RootOnlyBinding {
    public LayoutBillHistoryListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
