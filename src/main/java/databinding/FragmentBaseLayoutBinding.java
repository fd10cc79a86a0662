package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_base_layout: its layout binds only the root.
 */
public final class FragmentBaseLayoutBinding extends RootOnlyBinding {
    public FragmentBaseLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
