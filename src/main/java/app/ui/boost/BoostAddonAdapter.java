/*
 * List adapter for the boost dialog: it sorts the given add-ons, wraps each one in a
 * BoostAddonItem and lets each item render its own row. View types are indexes into itemTypes, a
 * list of distinct layout ids that is rebuilt only when notifyDataSetChanged runs. Each public
 * adapter override forwards to a matching helper method.
 */
package app.ui.boost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alsabex.api.model.account.BoostAddonModel;
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog;

import bus.AppDependencies;
import listitem.AddonComparator;
import listitem.BaseListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoostAddonAdapter extends BaseAdapter {
    public final BoostPurchaseDialog dialog;

    /**
     * items holds the rows in sorted order; itemTypes keeps each layout id once, in the order
     * first seen.
     */
    public final ArrayList items = new ArrayList();
    public final ArrayList itemTypes = new ArrayList();

    public final LayoutInflater inflater;

    public BoostAddonAdapter(BoostPurchaseDialog dialog, Context context, List addons, BoostDialogListener listener) {
        this.dialog = dialog;

        inflater = LayoutInflater.from(context);
        if (addons != null) {
            // Collections.sort reorders the caller's list in place using AddonComparator.
            Collections.sort(addons,
                    new AddonComparator());
            for (Object model : addons) {
                int defaultCode = BoostPurchaseDialog.defaultCode;
                BoostAddonItem boostAddonItem = new BoostAddonItem(context, (AppDependencies) dialog.dependencies.getValue(),
                        (BoostAddonModel) model, listener);
                // contains relies on equals, so an item equal to one already added is dropped.
                if (!items.contains(boostAddonItem)) {
                    items.add(boostAddonItem);
                }
            }
        }
    }

    public final int getSize() {
        return items.size();
    }

    public final long getItemIdAt(int position) {
        return ((BaseListView) items.get(position)).itemId;
    }

    public final int getItemTypeAt(int position) {
        // indexOf yields -1 while the layout id has not yet been recorded by refreshItemTypes.
        return itemTypes.indexOf(((BaseListView) items.get(position)).getLayoutId());
    }

    public final View bindView(int position, View convertView, ViewGroup container) {
        return ((BaseListView) items.get(position)).getView(convertView, inflater, container);
    }

    public final void refreshItemTypes() {
        for (Object objItem : items) {
            BaseListView baseListView = (BaseListView) objItem;
            // Layout ids are boxed Integers, so contains and indexOf match them by value.
            if (!itemTypes.contains(baseListView.getLayoutId()))
                itemTypes.add(baseListView.getLayoutId());
        }
        // Calls the superclass directly, because this class's own notifyDataSetChanged calls back
        // into this method.
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getSize();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItemIdAt(position);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemTypeAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    @Override
    public boolean isEmpty() {
        return getSize() == 0;
    }

    @Override
    public void notifyDataSetChanged() {
        refreshItemTypes();
    }
}
