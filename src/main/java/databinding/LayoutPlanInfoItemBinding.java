package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_plan_info_item: its layout binds only the root.
 */
public final class LayoutPlanInfoItemBinding extends RootOnlyBinding {
    public LayoutPlanInfoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
