package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for list_item_see_all_footer: its layout binds only the root.
 */
public final class ListItemSeeAllFooterBinding extends RootOnlyBinding {
    public ListItemSeeAllFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
