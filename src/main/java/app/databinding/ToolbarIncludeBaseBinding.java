package app.databinding;

import android.view.View;

import androidx.databinding.r_2;

public abstract class ToolbarIncludeBaseBinding extends r_2 {
    
    /**
     * Holds the included toolbar binding. ContactUsBinding's f, d and a need it to be non-null.
     */
    public ToolbarIncludeBaseBinding(Object _bindingComponent, View _root, ToolbarBaseBinding toolbar) {
        super(1, _root, _bindingComponent);
        this.toolbar = toolbar;
    }

    public final ToolbarBaseBinding toolbar;
}
