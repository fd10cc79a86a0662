/*
 * Parses the "result" array of support tickets into ZendeskTicketModel objects, then sorts the
 * list with TicketComparator. Each ticket's status text is mapped to a Status value in two steps:
 * text to an index, then index to enum. Ticket dates use an ISO-8601 UTC pattern without
 * milliseconds, unlike the billing parsers.
 */
package account.parse;

import com.alsabex.api.model.account.ZendeskTicketModel;

import util.TicketComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.network.request.NotificationTypeResolver;

import response.BaseResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ZendeskTicketsResponse extends BaseResponse {

    /**
     * Filled only by the constructor. It stays empty when "result" is missing, and non-object
     * slots are skipped.
     */
    public final ArrayList<ZendeskTicketModel> tickets = new ArrayList<>();

    public ZendeskTicketsResponse(JSONObject previousTickets) {
        previousTickets.optInt("code");
        JSONArray resultArray = previousTickets.optJSONArray("result");
        if (resultArray != null) {
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject ticketObj = resultArray.optJSONObject(i);
                if (ticketObj != null) {
                    ZendeskTicketModel.Status status;
                    String subject = ticketObj.optString("subject");
                    String id = ticketObj.optString("id");
                    String description = ticketObj.optString("description");
                    // This pattern has no milliseconds, unlike the billing responses.
                    Date updatedAt = NotificationTypeResolver.parseDate(ticketObj.optString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                    Date createdAt = NotificationTypeResolver.parseDate(ticketObj.optString("created_at"), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                    // optString returns an empty string, never null, for a missing status, so
                    // toLowerCase always has a string. Lowercasing makes the match ignore case.
                    String statusStr = ticketObj.optString("status").toLowerCase();
                    // Starts at 4 so "open" keeps OPEN. Unknown text gets -1, which the default
                    // branch also maps to OPEN. Examples: "Solved" becomes "solved", then 2, then
                    // SOLVED. "new" becomes -1, then OPEN.
                    int statusIndex = 4;
                    switch (statusStr) {
                        case "on-hold":
                            statusIndex = 0;
                            break;
                        case "closed":
                            statusIndex = 1;
                            break;
                        case "solved":
                            statusIndex = 2;
                            break;
                        case "pending":
                            statusIndex = 3;
                            break;
                        case "open":
                            break;
                        default:
                            statusIndex = -1;
                            break;
                    }
                    switch (statusIndex) {
                        case 0:
                            status = ZendeskTicketModel.Status.ON_HOLD;
                            break;
                        case 1:
                            status = ZendeskTicketModel.Status.CLOSED;
                            break;
                        case 2:
                            status = ZendeskTicketModel.Status.SOLVED;
                            break;
                        case 3:
                            status = ZendeskTicketModel.Status.PENDING;
                            break;
                        case 4:
                        default:
                            status = ZendeskTicketModel.Status.OPEN;
                            break;
                    }
                    this.tickets.add(new ZendeskTicketModel(createdAt, updatedAt, subject, description, status, id));
                }
            }
            // The list is sorted once, after all tickets are added, so the final order comes from
            // TicketComparator and not from the response.
            Collections.sort(this.tickets, new TicketComparator(this, 4));
        }
    }
}
