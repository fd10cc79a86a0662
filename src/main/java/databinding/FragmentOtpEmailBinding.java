package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_otp_email: its layout binds only the root.
 */
public final class FragmentOtpEmailBinding extends RootOnlyBinding {
    public FragmentOtpEmailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
