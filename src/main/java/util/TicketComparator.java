package util;

import com.alsabex.api.model.account.ZendeskTicketModel;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders support tickets (kind 4) by their last update, newest first; a ticket without a date goes last.
 */
public final class TicketComparator implements Comparator<Object> {
    private final Object owner;
    private final int kind;

    public TicketComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Date d1 = ((ZendeskTicketModel) o1).getUpdatedAt();
        Date d2 = ((ZendeskTicketModel) o2).getUpdatedAt();
        if (d1 == null) {
            return d2 == null ? 0 : 1;
        }
        return d2 == null ? -1 : d2.compareTo(d1);
    }
}
