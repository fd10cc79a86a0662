package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import k2.a_2;

public final class EmptyContainerBinding implements a_2 {
    
    public final ConstraintLayout rootLayout;
    

    public EmptyContainerBinding(ConstraintLayout rootLayout) {
        
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
