/*
 * Gives the footer layout a type of its own; its views and behaviour all come from
 * BillHistoryBaseBinding2.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for intl_current_bills_item_footer: the footer views of BillHistoryBaseBinding2.
 */
public final class IntlCurrentBillsItemFooterBinding extends BillHistoryBaseBinding2 {
    public IntlCurrentBillsItemFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
