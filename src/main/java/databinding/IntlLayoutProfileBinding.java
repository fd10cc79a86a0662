package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for intl_layout_profile: its layout binds only the root.
 */
public final class IntlLayoutProfileBinding extends RootOnlyBinding {
    public IntlLayoutProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
