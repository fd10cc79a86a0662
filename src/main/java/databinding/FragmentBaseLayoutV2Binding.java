package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_base_layout_v2: its layout binds only the root.
 */
public final class FragmentBaseLayoutV2Binding extends RootOnlyBinding {
    public FragmentBaseLayoutV2Binding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
