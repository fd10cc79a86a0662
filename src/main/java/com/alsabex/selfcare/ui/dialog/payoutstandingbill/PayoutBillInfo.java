/*
 * Mutable holder for a bill dialog's texts and an untyped item list; every field starts null.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill;

import java.util.ArrayList;

public final class PayoutBillInfo {
    public String description;
    public String subtitle;
    public String title;
    public String note;
    public ArrayList items;
    public String footer;
}
