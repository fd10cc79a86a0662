/*
 * Declares the abstract data binding base for a layout whose only exposed view is a RecyclerView.
 * The view is stored once as a final field, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(Object _bindingComponent, View _root
        ,final RecyclerView recyclerView
) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;


}
