package app.pager;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import adapter.AdapterFilter;

import java.util.List;

public final class FilterableListAdapter extends ArrayAdapter {

    public final List items;
    public final AdapterFilter filter;

    public FilterableListAdapter(Context context, int resource, List<Object> items) {
        super(context, resource, items);

        // A single filter is created per adapter and returned by every getFilter call.
        this.filter = new AdapterFilter(this);
        this.items = items;
    }


    @Override
    public final Filter getFilter() {
        return this.filter;
    }
}
