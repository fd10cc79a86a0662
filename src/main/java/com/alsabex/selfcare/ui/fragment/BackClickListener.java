/*
 * Click listener that sends the owning fragment back through its goBack() method.
 */
package com.alsabex.selfcare.ui.fragment;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final int type;
    public final ToolbarHolder holder;

    public BackClickListener(ToolbarHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ToolbarHolder holder = this.holder;
        // Type 0 (the arrow back layout) and any other type (such as 1, the menu navigation icon)
        // both call goBack(), so the type does not change what happens.
        switch (type) {
            case 0:
                holder.fragment.goBack();
                return;
            default:
                holder.fragment.goBack();
                return;
        }
    }
}
