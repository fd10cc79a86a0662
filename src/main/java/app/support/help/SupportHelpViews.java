/*
 * Looks up the support help list and its empty-state view from an inflated view.
 */
package app.support.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mx.wimmx.att.R;

public final class SupportHelpViews {

    public final RecyclerView recyclerView;

    public final View emptyView;

    public SupportHelpViews(View view) {
        // A null view leaves both fields null rather than throwing.
        this.recyclerView = view != null ? (RecyclerView) view.findViewById(R.id.support_help_list_view) : null;
        this.emptyView = view != null ? view.findViewById(R.id.support_help_list_empty) : null;
    }
}
