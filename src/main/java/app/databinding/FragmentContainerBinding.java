/*
 * Wraps a FragmentContainerView as a view binding, and getRoot() returns the same view given to
 * the constructor. It holds no other views or state.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    
    public final FragmentContainerView rootView;
    

    public FragmentContainerBinding(FragmentContainerView rootView) {
        
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
