/*
 * Declares the abstract data binding base for a list screen with a progress bar, a RecyclerView
 * and an included toolbar binding, all kept as final fields set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBaseBinding extends ViewDataBinding {

    public ProgressListBaseBinding(Object _bindingComponent, View _root
        ,final ProgressBar progressBar
,final RecyclerView itemsList
,final ToolbarBaseBinding toolbarInclude
) {
        // Reserves one local observable field slot, where the view-only bases pass 0.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
this.itemsList = itemsList;
this.toolbarInclude = toolbarInclude;
    }

    public final ProgressBar progressBar;
public final RecyclerView itemsList;
public final ToolbarBaseBinding toolbarInclude;


    public static final int sLayoutId = 0;

}
