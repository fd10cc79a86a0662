package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for list_item_country_header: its layout binds only the root.
 */
public final class ListItemCountryHeaderBinding extends RootOnlyBinding {
    public ListItemCountryHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
