/*
 * Wraps a FragmentContainerView that serves as the layout root and returns it from getRoot(); the
 * class does no view lookup of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FragmentContainerView root;

    public FragmentContainerBinding3(@NonNull FragmentContainerView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
