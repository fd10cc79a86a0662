/*
 * Wraps a ConstraintLayout as a view binding, whose getRoot() returns exactly the layout given to
 * the constructor, with no child views exposed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyContainerBinding implements ViewBinding {
    
    public final ConstraintLayout rootLayout;
    

    public EmptyContainerBinding(ConstraintLayout rootLayout) {
        
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
