/*
 * Declares the abstract data binding base for a drawer screen. It exposes the RelativeLayout, the
 * CoordinatorLayout and an included toolbar binding as final fields, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerBaseBinding extends ViewDataBinding {

    public DrawerBaseBinding(Object _bindingComponent, View _root
        ,final RelativeLayout drawerLayout
,final CoordinatorLayout coordinatorLayout
,final ToolbarBaseBinding toolbarInclude
) {
        // Passes 1 as the local field count, which gives ViewDataBinding one slot for an observed
        // field, where the view-only bases pass 0.
        super(_bindingComponent, _root, 1);
        this.drawerLayout = drawerLayout;
this.coordinatorLayout = coordinatorLayout;
this.toolbarInclude = toolbarInclude;
    }

    public final RelativeLayout drawerLayout;
public final CoordinatorLayout coordinatorLayout;
public final ToolbarBaseBinding toolbarInclude;


}
