package app.databinding;

import android.view.View;

import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for bindings with one RecyclerView, set once by the subclass constructor and never
 * reassigned.
 */
public abstract class RecyclerBaseBinding extends r_2 {

    public RecyclerBaseBinding(Object _bindingComponent, View _root
        ,final RecyclerView recyclerView
) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;


}
