package app.pager;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

public final class FilterableListAdapter extends ArrayAdapter {

    public final List items;
    public final Filter filter;

    public FilterableListAdapter(Context context, int resource, List items) {
        super(context, resource, items);

        // A single filter is created per adapter and returned by every getFilter call.
        // AdapterFilter's pass-through mode (1), kept here while AdapterFilter waits for the roaming list:
        // every item is offered, whatever was typed.
        this.filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults data = new FilterResults();
                data.values = FilterableListAdapter.this.items;
                data.count = FilterableListAdapter.this.items.size();
                return data;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
        this.items = items;
    }


    @Override
    public final Filter getFilter() {
        return this.filter;
    }
}
