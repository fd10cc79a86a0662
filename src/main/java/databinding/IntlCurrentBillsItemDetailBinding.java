package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.databinding.BillHistoryItemBinding2;

/**
 * Binding for intl_current_bills_item_detail: a bill of the current period, whose row holds the views of
 * a past bill's row (title, amount, PDF and e-mail buttons).
 */
public final class IntlCurrentBillsItemDetailBinding extends BillHistoryItemBinding2 {
    public IntlCurrentBillsItemDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
