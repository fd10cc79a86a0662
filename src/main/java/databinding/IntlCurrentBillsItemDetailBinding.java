package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for intl_current_bills_item_detail: its layout binds only the root.
 */
public final class IntlCurrentBillsItemDetailBinding extends RootOnlyBinding {
    public IntlCurrentBillsItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
