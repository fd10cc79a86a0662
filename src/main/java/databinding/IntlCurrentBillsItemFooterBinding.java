package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for intl_current_bills_item_footer: its layout binds only the root.
 */
public final class IntlCurrentBillsItemFooterBinding extends RootOnlyBinding {
    public IntlCurrentBillsItemFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
