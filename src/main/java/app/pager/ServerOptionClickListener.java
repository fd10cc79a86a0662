/*
 * Handles a tap in a server list by passing the owning ServerOption, the backing item list and the
 * tapped position to ServerOption.onServerSelected; the row view and id are ignored.
 */
package app.pager;

import android.view.View;
import android.widget.AdapterView;

import com.alsabex.selfcare.ui.widget.ServerOption;

import java.util.ArrayList;
import java.util.List;

public final class ServerOptionClickListener implements AdapterView.OnItemClickListener {

    public final ServerOption option;
    public final List items;

    public ServerOptionClickListener(ServerOption option, List items) {
        this.option = option;
        this.items = items;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ServerOption.onServerSelected(option, items, position);
    }

}
