package listitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a list adapter: its id, its layout (the adapter's view-type key) and the view it binds.
 */
public abstract class BaseListView {
    public long itemId;

    public abstract View getView(View convertView, LayoutInflater inflater, ViewGroup container);

    public abstract int getLayoutId();
}
