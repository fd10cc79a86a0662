package listitem;

import com.alsabex.api.model.account.BoostAddonModel;

import java.util.Comparator;

/**
 * Orders the boost list by each boost's order id (its place in the server's list), lowest first.
 */
public final class AddonComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((BoostAddonModel) first).getOrderId(), ((BoostAddonModel) second).getOrderId());
    }
}
