package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout_stripe_card_fragment: its layout binds only the root.
 */
public final class LayoutStripeCardFragmentBinding extends RootOnlyBinding {
    public LayoutStripeCardFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
