package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_base_mvvm: its layout binds only the root.
 */
public final class FragmentBaseMvvmBinding extends RootOnlyBinding {
    public FragmentBaseMvvmBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
