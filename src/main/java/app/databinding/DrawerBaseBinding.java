package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.r_2;

public abstract class DrawerBaseBinding extends r_2 {

    public DrawerBaseBinding(Object _bindingComponent, View _root
        ,final RelativeLayout drawerLayout
,final CoordinatorLayout coordinatorLayout
,final ToolbarBaseBinding toolbarInclude
) {
        // Passes 1 to super, like ProgressListBaseBinding. Both hold a ToolbarBaseBinding, while
        // the other bases here pass 0.
        super(1, _root, _bindingComponent);
        this.drawerLayout = drawerLayout;
this.coordinatorLayout = coordinatorLayout;
this.toolbarInclude = toolbarInclude;
    }

    public final RelativeLayout drawerLayout;
public final CoordinatorLayout coordinatorLayout;
public final ToolbarBaseBinding toolbarInclude;


}
